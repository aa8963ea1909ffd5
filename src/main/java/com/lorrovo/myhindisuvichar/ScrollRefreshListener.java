/*
 * Scroll listener that reloads the fragment's current suvichar range into its adapter whenever the
 * list's scroll state changes.
 */
package com.lorrovo.myhindisuvichar;

import android.widget.AbsListView;

import java.text.ParseException;

class ScrollRefreshListener implements AbsListView.OnScrollListener {
    final SuvicharListFragment fragment;

    ScrollRefreshListener(SuvicharListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        try {
            // Fires on each state change, such as the start of a drag and the return to idle, and
            // queries the same rangeStart to rangeEnd each time.
            fragment.suvichars = fragment.database.getSuvicharPage(fragment.rangeStart, fragment.rangeEnd);
            fragment.adapter.updateList(fragment.suvichars);
            fragment.adapter.notifyDataSetChanged();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
