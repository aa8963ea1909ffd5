/*
 * Scroll listener for SuvicharMidListFragment. On each scroll-state change it re-reads the rows
 * between the fragment's rangeStart and rangeEnd, the range drawn at random in onCreateView, and
 * refreshes the adapter.
 */
package com.lorrovo.myhindisuvichar;

import android.widget.AbsListView;

import java.text.ParseException;

class MidListScrollListener implements AbsListView.OnScrollListener {
	final SuvicharMidListFragment fragment;

	MidListScrollListener(SuvicharMidListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// If the query throws ParseException, the adapter keeps showing the previous rows.
		try {
			fragment.suvicharList = fragment.dbHelper.getSuvicharPage(
					fragment.rangeStart, fragment.rangeEnd);
			fragment.adapter.updateList(fragment.suvicharList);
			fragment.adapter.notifyDataSetChanged();
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
