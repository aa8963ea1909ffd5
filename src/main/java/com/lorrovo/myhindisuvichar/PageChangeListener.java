package com.lorrovo.myhindisuvichar;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final MySuvichar activity;

    PageChangeListener(MySuvichar activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Forwards the index given to onPageSelected as the action bar's selected navigation item.
        activity.actionBar.setSelectedNavigationItem(position);
    }
}
