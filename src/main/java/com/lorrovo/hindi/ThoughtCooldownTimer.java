/*
 * Counts down for a time set by the caller, stores the remaining milliseconds in
 * TodaysThoughts.autoDelay on each tick and clears autoPlaying when it ends.
 */
package com.lorrovo.hindi;

import android.os.CountDownTimer;

class ThoughtCooldownTimer extends CountDownTimer {
    final TodaysThoughts thoughts;

    ThoughtCooldownTimer(TodaysThoughts thoughts, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.thoughts = thoughts;
    }

    @Override
    public void onFinish() {
        this.thoughts.autoPlaying = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.thoughts.autoDelay = millisUntilFinished;
    }
}
