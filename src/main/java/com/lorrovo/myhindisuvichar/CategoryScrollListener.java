/*
 * Scroll listener for CategoryListMain. On each scroll-state change it reloads the current
 * category's suvichars and passes them to the adapter's updateList before notifying it.
 */
package com.lorrovo.myhindisuvichar;

import android.widget.AbsListView;

import java.text.ParseException;

class CategoryScrollListener implements AbsListView.OnScrollListener {
	final CategoryListMain activity;

	CategoryScrollListener(CategoryListMain activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// A ParseException prints its trace and leaves the previous list in both the activity and
		// the adapter.
		try {
			activity.suvicharList = activity.database
					.getSuvicharsByCategory(activity.categoryId);
			activity.adapter.updateList(activity.suvicharList);
			activity.adapter.notifyDataSetChanged();
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
