/*
 * Fills a list with every category read from the database through a CategoryAdapter, or shows a
 * short toast when there are none.
 */
package com.lorrovo.myhindisuvichar;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.lorrovo.suvichar.data.SuvicharDatabase;

import java.util.ArrayList;

/**
 * Lists every category; a tap on one opens CategoryListMain with its quotes.
 */
public class SuvicharCategoryMain extends Activity {

	ListView listView;
	/**
	 * Created during field initialisation, with the activity as its context, before onCreate runs.
	 */
	SuvicharDatabase database = new SuvicharDatabase(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.suvichar_list_main_layout);
		listView = (ListView) findViewById(R.id.listView1);
		this.setTitle("विभाग");

		ArrayList categoryList = database.getAllCategories();
		if (categoryList.size() > 0) {
			listView.setAdapter(new CategoryAdapter(this, categoryList));
		} else {
			// With an empty list no adapter is set, so the screen stays blank behind the toast.
			Toast.makeText(getApplicationContext(), "Record Not Available",
					Toast.LENGTH_SHORT).show();
		}
	}
}
