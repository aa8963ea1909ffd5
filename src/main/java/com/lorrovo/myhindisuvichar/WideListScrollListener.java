/*
 * Scroll listener for SuvicharWideListFragment. On each scroll-state change it re-reads the
 * fragment's rangeStart..rangeEnd rows, drawn in onCreateView, and refreshes the adapter.
 */
package com.lorrovo.myhindisuvichar;

import android.widget.AbsListView;

import java.text.ParseException;

class WideListScrollListener implements AbsListView.OnScrollListener {
	final SuvicharWideListFragment fragment;

	WideListScrollListener(SuvicharWideListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// On ParseException the trace is printed and the previous rows stay in the adapter.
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
