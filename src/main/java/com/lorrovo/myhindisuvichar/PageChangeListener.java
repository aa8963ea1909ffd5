package com.lorrovo.myhindisuvichar;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final MySuvichar activity;

    PageChangeListener(MySuvichar activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        // Forwards the index given to onPageSelected as the action bar's selected navigation item.
        activity.actionBar.setSelectedNavigationItem(arg0);
    }
}
