package com.lorrovo.myhindisuvichar;

class ExitAdListener extends com.google.android.gms.ads.a_2 {
    final MainActivity activity;

    ExitAdListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Finishes the activity, then System.exit(0) ends the whole process.
     */
    @Override
    public void a() {
        activity.finish();
        System.exit(0);
    }
}
