package com.lorrovo.myhindisuvichar;

import android.support.v4.view.dc;

class PageChangeListener implements dc {
    final MySuvichar activity;

    PageChangeListener(MySuvichar activity) {
        this.activity = activity;
    }

    @Override
    public void b(int arg0) {
    }

    @Override
    public void a(int arg0, float arg1, int arg2) {
    }

    @Override
    public void a(int arg0) {
        // Forwards the index given to a(int) as the action bar's selected navigation item.
        activity.actionBar.setSelectedNavigationItem(arg0);
    }
}
