/*
 * Lists the suvichars of one category: the "catID" and "catName" extras choose the rows and the
 * title, SuvicharAdapter shows them, or a toast appears when there are none. The options menu
 * hides four items, and CategoryScrollListener watches the scroll.
 */
package com.lorrovo.myhindisuvichar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.widget.ListView;
import android.widget.Toast;

import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

import java.text.ParseException;
import java.util.ArrayList;

public class CategoryListMain extends Activity {

	ListView listView;

	ArrayList suvicharList;
	SuvicharDatabase database = new SuvicharDatabase(this);
	SuvicharAdapter adapter;
	ArrayList items = new ArrayList();
	/**
	 * Default to empty text, so without extras the title is blank and the query is given "".
	 */
	String categoryName = "";
	String categoryId = "";
	Context context;	

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.suvichar_list_main_layout);
		context = this;
		listView = (ListView) findViewById(R.id.listView1);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			categoryId = extras.getString("catID");
			// With extras present but a key missing, getString returns null, which replaces the
			// empty default.
			categoryName = extras.getString("catName");
		}
		this.setTitle(categoryName);
		
		// Called before the query, as on the other list screens.
		database.loadBackupColors();
		
		Log.d("Reading: ", "Reading all DATA..");
		try {

		
			suvicharList = database.getSuvicharsByCategory(categoryId);

			if (suvicharList.size() > 0) {

				Log.d("Chapter Data", "" + suvicharList);

				for (Object suvichar : suvicharList) {
					SuvicharEntry entry = (SuvicharEntry) suvichar;
					Log.d("Chapter: ", "Suvichar: " + entry.getKey());
				
				}
				adapter = new SuvicharAdapter(this, suvicharList);
				listView.setAdapter(adapter);
			} else {
				Toast.makeText(getApplicationContext(), "Record Not Available",
						Toast.LENGTH_SHORT).show();
			}

			// Closed only after a successful query.
			database.close();

		} catch (NullPointerException | ParseException e) {
			e.printStackTrace();

		}

		listView.setOnScrollListener(new CategoryScrollListener(this));

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.author_main_menu, menu);
		
		// Hides four items; the inflated menu may still contain others.
		menu.findItem(R.id.item5).setVisible(false);
		menu.findItem(R.id.shared).setVisible(false);
		menu.findItem(R.id.item7).setVisible(false);
		menu.findItem(R.id.item8).setVisible(false);

		return true;
	}
}
