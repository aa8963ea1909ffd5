/*
 * Scroll listener for the favorites screen. Each scroll-state change re-reads the liked suvichars
 * from the database, so rows liked or unliked since the last load appear once the list is
 * scrolled.
 */
package com.lorrovo.myhindisuvichar;

import android.widget.AbsListView;

import java.text.ParseException;

class FavoriteScrollListener implements AbsListView.OnScrollListener {
	final FavoirateSuvicharList activity;

	FavoriteScrollListener(FavoirateSuvicharList activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// On ParseException the old favorites list stays on screen.
		try {
			activity.favorites = activity.database.getLikedSuvichars();
			activity.adapter.updateList(activity.favorites);
			activity.adapter.notifyDataSetChanged();
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
