/*
 * Scroll listener for an author's suvichar list. On each scroll-state change it re-queries that
 * author's suvichars and hands them to the adapter; per-frame onScroll events are ignored.
 */
package com.lorrovo.myhindisuvichar;

import android.widget.AbsListView;

import java.text.ParseException;

class AuthorListScrollListener implements AbsListView.OnScrollListener {
	final AuthorSuvicharList activity;

	AuthorListScrollListener(AuthorSuvicharList activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// If the query throws ParseException, the assignment never runs, so both the activity's
		// list and the adapter keep their old contents.
		try {
			activity.suvicharList = activity.database
					.getSuvicharsByAuthor(activity.authorId);
			activity.adapter.setItems(activity.suvicharList);
			activity.adapter.notifyDataSetChanged();
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
