/*
 * Lists the suvichars of one author: the "authorId" and "name" extras select the rows and the
 * title, SuvicharListAdapter shows them, and AuthorListScrollListener watches the scroll. The
 * options menu shows only the share item, handled by AuthorListMenuListener and given the author's
 * portrait as its icon when the id matches an index of authorImages.
 */
package com.lorrovo.myhindisuvichar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

import java.text.ParseException;
import java.util.ArrayList;

@SuppressLint("NewApi")
public class AuthorSuvicharList extends Activity {

	ListView listView;
	String authorId;
	String authorName;
	/**
	 * Used only for its authorImages array when the menu is built.
	 */
	SuvicharEntry imageHolder = new SuvicharEntry();
	SuvicharDatabase database = new SuvicharDatabase(this);
	ArrayList suvicharList;
	SuvicharListAdapter adapter;
	
	
	@Override
	public void onBackPressed() {
		finish();
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.author_suvichar_main);

		listView = (ListView) findViewById(R.id.listView1);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			authorId = extras.getString("authorId");
			authorName = extras.getString("name");

		}
		this.setTitle(authorName);
		
		database.loadBackupColors();
		
		Log.d("Reading: ", "Reading all DATA..");
		
		try {
			
			// The query can throw ParseException, caught together with NullPointerException below.
			suvicharList = database.getSuvicharsByAuthor(authorId);

			if (suvicharList.size() > 0) {

				Log.d("Chapter Data", "" + suvicharList);

				for (Object suvichar : suvicharList) {
					SuvicharEntry entry = (SuvicharEntry) suvichar;
					Log.d("Chapter: ", "Suvichar: " + entry.getKey());
				}

				adapter = new SuvicharListAdapter(this, suvicharList);
				listView.setAdapter(adapter);
				// Redraws the list the adapter was just given; the rows are the same either way.
				adapter.notifyDataSetChanged();
			} else {
				Toast.makeText(getApplicationContext(), "Record Not Available",
						Toast.LENGTH_SHORT).show();
			}

			// Closed only after a successful query, before the scroll listener is attached.
			database.close();

		} catch (NullPointerException | ParseException e) {
			e.printStackTrace();

		}

		// Attached even when the list is empty or the query failed.
		listView.setOnScrollListener(new AuthorListScrollListener(this));

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.author_main_menu, menu);

		MenuItem shareMenu = menu.findItem(R.id.shared);

		shareMenu.setOnMenuItemClickListener(new AuthorListMenuListener(this));
		menu.findItem(R.id.item5).setVisible(false);
		menu.findItem(R.id.shared).setVisible(true);
		menu.findItem(R.id.item8).setVisible(false);
		
		// Decimal string matching as on the author page: id "12" selects authorImages[12]; with no
		// match the share icon from the menu resource stays.
		for(int i=0;i<imageHolder.authorImages.length;i++){
			if(authorId.equals(i+"")){
				menu.findItem(R.id.shared).setIcon(imageHolder.authorImages[i]);
				break;
			}
		}
		return true;
	}

}
