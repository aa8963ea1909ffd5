/*
 * Countdown that copies its remaining milliseconds into MainActivity.timerDelay on each tick and
 * clears MainActivity.timerRunning when it ends.
 */
package com.lorrovo.myhindisuvichar;

import android.os.CountDownTimer;

class AdCountdownTimer extends CountDownTimer {
    final MainActivity activity;

    AdCountdownTimer(MainActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Only a natural finish resets the flag, because cancel() does not call onFinish.
        activity.timerRunning = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.timerDelay = millisUntilFinished;
    }
}
