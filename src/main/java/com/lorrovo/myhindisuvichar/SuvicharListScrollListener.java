/*
 * Scroll listener for SuvicharListFragment3. On each scroll-state change it re-queries the
 * fragment's startIndex..endIndex range and refreshes the adapter with the result.
 */
package com.lorrovo.myhindisuvichar;

import android.widget.AbsListView;

import java.text.ParseException;

class SuvicharListScrollListener implements AbsListView.OnScrollListener {
	final SuvicharListFragment3 fragment;

	SuvicharListScrollListener(SuvicharListFragment3 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// A ParseException prints its trace and leaves the adapter with its previous rows.
		try {
			fragment.suvicharList = fragment.dbHelper.getSuvicharPage(
					fragment.startIndex, fragment.endIndex);
			fragment.adapter.updateList(fragment.suvicharList);
			fragment.adapter.notifyDataSetChanged();
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
