/*
 * Reloads the owning RandomSuvicharFragment's row range into its adapter whenever the list's
 * scroll state changes. It reads the fragment's fields directly.
 */
package com.lorrovo.myhindisuvichar;

import android.widget.AbsListView;

import java.text.ParseException;

 class RandomSuvicharScrollListener implements AbsListView.OnScrollListener
{
     final RandomSuvicharFragment fragment;
     RandomSuvicharScrollListener(RandomSuvicharFragment frag)
     {
         this.fragment=frag;
     }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        // Reloads the fragment's range whenever the scroll state changes
        try
        {
            // Runs on each state change (touch scroll, fling, idle), so one swipe can reload the
            // range up to three times.
            fragment.suvicharList=fragment.database.getSuvicharPage(fragment.startPos,fragment.endPos);
            fragment.adapter.updateList(fragment.suvicharList);
            fragment.adapter.notifyDataSetChanged();
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Left empty, because reloading follows scroll state changes, not scroll position.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {

    }
}
