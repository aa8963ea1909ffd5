/*
 * Shows a random slice of suvichars with next and previous buttons. onCreate draws a start between
 * 1 and 50 and an end between 50 and 199, loads that page into a SuvicharAdapter, and passes the
 * activity to the two page listeners and the scroll listener.
 */
package com.lorrovo.myhindisuvichar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;

import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Random;

public class BelowActivity extends Activity {

	ListView listView;

	/**
	 * Static, so these indexes are shared by every instance and by classes in the package; nothing
	 * here changes them.
	 */
	public static int firstIndex = 1;
	public static int lastIndex = 206;
	public static int currentIndex = 0;

	Context context;
	Button nextButton;
	Button prevButton;

	ArrayList suvicharList;
	SuvicharAdapter adapter;
	SuvicharDatabase database;

	ArrayList suvicharBuffer = new ArrayList();

	/**
	 * The range shown now: drawn in onCreate, then moved by the paging buttons.
	 */
	int rangeStart = 1;
	int rangeEnd = 206;

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.below_activity_layout);
		context = this;
		database = new SuvicharDatabase(this);

		Random r = new Random();

		// nextInt(50) gives 0 to 49 and nextInt(150) gives 0 to 149: draws of 37 and 120 give
		// rangeStart 38 and rangeEnd 170, and because the start is at most 50 and the end at least
		// 50, the start never exceeds the end.
		rangeStart = r.nextInt(50) + 1;
		rangeEnd = r.nextInt(150) + 50;

		listView = (ListView) findViewById(R.id.listView1);

		nextButton = (Button) findViewById(R.id.next_btn);
		prevButton = (Button) findViewById(R.id.prev_btn);

		Log.d("Reading: ", "Reading all DATA..");
		try {

			// The query can throw ParseException, caught below with NullPointerException.
			suvicharList = database.getSuvicharPage(rangeStart, rangeEnd);

			Log.d("Suvichar Data", "" + suvicharList);

			for (Object suvichar : suvicharList) {
				SuvicharEntry entry = (SuvicharEntry) suvichar;
				Log.d("Suvichar: ", "Suvichar: " + entry.getKey());
			}

			adapter = new SuvicharAdapter(context, suvicharList);
			listView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			database.close();
		} catch (NullPointerException | ParseException e) {
			e.printStackTrace();

		}

		// Each listener receives the activity, so it can reach the package-visible range fields,
		// list and adapter.
		nextButton.setOnClickListener(new NextPageClickListener(this));
		prevButton.setOnClickListener(new PreviousPageClickListener(this));
		listView.setOnScrollListener(new BelowScrollListener(this));

	}
}
