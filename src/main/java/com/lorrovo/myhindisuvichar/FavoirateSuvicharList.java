/*
 * Lists liked suvichars: onCreate reads them into a SuvicharAdapter, and onResume reads them again
 * so the list reflects likes changed on other screens. FavoriteScrollListener watches the scroll.
 */
package com.lorrovo.myhindisuvichar;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

import java.text.ParseException;
import java.util.ArrayList;

public class FavoirateSuvicharList extends Activity {

	ListView listView;

	ArrayList favorites;
	SuvicharDatabase database = new SuvicharDatabase(this);
	SuvicharAdapter adapter;
	ArrayList buffer = new ArrayList();

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.suvichar_list_main_layout);

		setTitle("पसंदीदा सुविचार ");

		listView = (ListView) findViewById(R.id.listView1);

		Log.d("Reading: ", "Reading all DATA..");

		try {
			
			favorites = database.getLikedSuvichars();
			// Created before the size check so onResume has an adapter to update even when there
			// are no favorites.
			adapter = new SuvicharAdapter(this, favorites);
			listView.setAdapter(adapter);

			if (favorites.size() > 0) {

				Log.d("Chapter Data", "" + favorites);

				for (Object favorite : favorites) {
					SuvicharEntry entry = (SuvicharEntry) favorite;
					Log.d("Chapter: ", "Suvichar: " + entry.getKey());
				}
			} else {
				Toast.makeText(getApplicationContext(), "Record Not Available",
						Toast.LENGTH_SHORT).show();
			}

			// Closed only after a successful query; onResume queries the same database object
			// again.
			database.close();

		} catch (NullPointerException | ParseException e) {
			e.printStackTrace();

		}

		listView.setOnScrollListener(new FavoriteScrollListener(this));
	}

	@Override
	protected void onResume() {
		// onResume also runs right after onCreate on first start, so the favorites are read twice
		// when the screen opens.
		super.onResume();

		try {
			favorites = database.getLikedSuvichars();

			// The adapter exists even when onCreate found no favorites, so likes made elsewhere
			// show on return.
			adapter.updateList(favorites);
			adapter.notifyDataSetChanged();
		} catch (NullPointerException | ParseException e) {
			e.printStackTrace();

		}

	}
}
