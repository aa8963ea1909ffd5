/*
 * Ad listener that, once the ad is closed, finishes MainActivity and then ends the whole process
 * with System.exit(0).
 */
package com.lorrovo.myhindisuvichar;

import com.google.android.gms.ads.AdListener;

class ExitAdListener extends AdListener {
    final MainActivity activity;

    ExitAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
        System.exit(0);
    }
}
