/*
 * Timer task that clears the static MainActivity.exitPending flag when it runs on the timer's
 * thread.
 */
package com.lorrovo.myhindisuvichar;

import java.util.TimerTask;

class ResetFlagTask extends TimerTask {

    final MainActivity activity;

    ResetFlagTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.exitPending = false;
    }
}
