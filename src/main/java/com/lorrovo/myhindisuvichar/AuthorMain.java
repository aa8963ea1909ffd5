/*
 * Lists every author: onCreate loads the backup colours, reads all authors from the database, logs
 * each name and hands the list to AuthorAdapter, or shows a toast when there are none. The
 * database is closed once the list is built.
 */
package com.lorrovo.myhindisuvichar;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

import java.util.ArrayList;

public class AuthorMain extends Activity {

	ListView listView;
	SuvicharDatabase database = new SuvicharDatabase(this);

	@Override
	public void onBackPressed() {
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.suvichar_list_main_layout);

		listView = (ListView) findViewById(R.id.listView1);
		listView.setSelector(R.drawable.gg);
		this.setTitle("विचारक");
		
		// Called before the query, as on the other list screens.
		database.loadBackupColors();
		
		// get all authors from DB.
		ArrayList authorList ;
		try {

			
			// A raw list whose elements are cast to SuvicharEntry below.
			authorList = database.getAllAuthors();

			if (authorList.size() > 0) {

				Log.d("Chapter Data", "" + authorList);

				for (Object authorHolder : authorList) {
					SuvicharEntry entry = (SuvicharEntry) authorHolder;
					Log.d("Chapter: ", "Suvichar: " + entry.getAuthorName());
				}

				listView.setAdapter(new AuthorAdapter(this, authorList));
			} else {
				Toast.makeText(getApplicationContext(), "Record Not Available",
						Toast.LENGTH_SHORT).show();
			}
			// Reached only when no exception was thrown; the adapter has already received the
			// list.
			database.close();
		} catch (NullPointerException e) {
			e.printStackTrace();

		}

	}
}
