/*
 * Fragment that lists a random middle range of suvichars. onCreateView draws rangeStart and
 * rangeEnd, loads that range and binds a SuvicharAdapter. After that, onResume and
 * MidListScrollListener repeat the query with the stored range and refresh the adapter through
 * updateList.
 */
package com.lorrovo.myhindisuvichar;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class SuvicharMidListFragment extends android.support.v4.app.Fragment {

	SuvicharDatabase dbHelper;
	Context context;
	SuvicharAdapter adapter;
	ListView listView;
	ArrayList suvicharList;
	ArrayList emptyList = new ArrayList();
	
	/**
	 * These defaults are overwritten in onCreateView before the first query.
	 */
	int rangeStart = 619;
	int rangeEnd = 824;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();

		View v = inflater.inflate(R.layout.suvichar_list_main_layout, container, false);
		dbHelper = new SuvicharDatabase(getActivity());
		Random r = new Random();
		// rangeStart falls in 350..749 and rangeEnd in 400..849; for example, draws of 100 and 200
		// give 450 and 600. The draws are independent, so the start can be above the end, for
		// instance 749 and 400.
		rangeStart = r.nextInt(400) + 350;
		rangeEnd = r.nextInt(450) + 400;
		listView = (ListView) v.findViewById(R.id.listView1);

		

		Log.d("Reading: ", "Reading all DATA..");

		try {
			suvicharList = dbHelper.getSuvicharPage(rangeStart, rangeEnd);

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
			
			dbHelper.close();
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// The listener is attached even when the first load threw, and it reads rangeStart and
		// rangeEnd on every scroll-state change.
		listView.setOnScrollListener(new MidListScrollListener(this));
		return v;

	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			// The same random range is reused, so the visible set does not change on resume.
			suvicharList = dbHelper.getSuvicharPage(rangeStart, rangeEnd);
			adapter.updateList(suvicharList);
			adapter.notifyDataSetChanged();
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
