package com.lorrovo.myhindisuvichar;

import android.widget.AbsListView;

import java.text.ParseException;

/**
 * Reloads the current page of suvichars when the scroll state changes.
 */
class BelowScrollListener implements AbsListView.OnScrollListener {
	final BelowActivity activity;

	BelowScrollListener(BelowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Reloads the range shown now on each scroll state change: the one drawn in onCreate, or
		// the page the buttons chose; a ParseException keeps the old list.
		try {
			activity.suvicharList = activity.database.getSuvicharPage(
					activity.rangeStart, activity.rangeEnd);
			activity.adapter.updateList(activity.suvicharList);
			activity.adapter.notifyDataSetChanged();
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
