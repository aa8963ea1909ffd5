/*
 * Fragment that lists a randomly placed range of suvichars. onCreateView draws startIndex and
 * endIndex, loads that range from SuvicharDatabase, binds a SuvicharAdapter and hides the progress
 * bar. After that, onResume and SuvicharListScrollListener re-run the same query with the stored
 * indexes and push the result through updateList. The indexes are the state shared with the
 * listener, so they must be drawn before it is attached.
 */
package com.lorrovo.myhindisuvichar;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class SuvicharListFragment3 extends android.support.v4.app.Fragment {

	SuvicharDatabase dbHelper;
	Context context;
	SuvicharAdapter adapter;
	ListView listView;
	ProgressBar progressBar;
	ArrayList suvicharList;
	ArrayList emptyList = new ArrayList();

	/**
	 * These defaults are replaced in onCreateView before any query runs.
	 */
	int startIndex = 1;
	int endIndex = 206;

	/**
	 * Creates the view and loads a random range of suvichars into the list.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		Random r = new Random();
		// startIndex falls in 5..54 and endIndex in 50..149; for example, draws of 10 and 30 give
		// 15 and 80. The two draws are independent, so startIndex can exceed endIndex, for
		// instance 54 and 50.
		startIndex = r.nextInt(50) + 5;
		endIndex = r.nextInt(100) + 50;
		View v = inflater.inflate(R.layout.suvichar_list_main_layout, container, false);
		dbHelper = new SuvicharDatabase(getActivity());

		listView = (ListView) v.findViewById(R.id.listView1);
		progressBar = (ProgressBar) v.findViewById(R.id.pbHeaderProgress);
		progressBar.setVisibility(View.VISIBLE);

		Log.d("Reading: ", "Reading all DATA..");

		try {
			suvicharList = dbHelper.getSuvicharPage(startIndex, endIndex);

			Log.d("Suvichar Data", "" + suvicharList);
			for (Iterator iterator = suvicharList.iterator(); iterator
					.hasNext();) {
				SuvicharEntry cn = (SuvicharEntry) iterator.next();
				String log = "Suvichar: " + cn.getKey();
				Log.d("Suvichar: ", log);
			}
			adapter = new SuvicharAdapter(context, suvicharList);

			listView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			// The progress bar is hidden only on success; if an exception is caught it stays
			// visible.
			progressBar.setVisibility(View.GONE);
			dbHelper.close();
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// The scroll listener is attached whether or not the first load succeeded.
		listView.setSmoothScrollbarEnabled(true);
		listView.setOnScrollListener(new SuvicharListScrollListener(this));
		return v;

	}

	@Override
	public void onResume() {
		// Re-reading the same range on resume shows changes to the stored rows, such as likes,
		// when the user comes back to this fragment.
		super.onResume();
		try {
			suvicharList = dbHelper.getSuvicharPage(startIndex, endIndex);
			adapter.updateList(suvicharList);
			adapter.notifyDataSetChanged();
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
