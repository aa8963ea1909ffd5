/*
 * Turns horizontal flings on TodaysThoughts into navigation. A leftward move of more than 50
 * pixels calls showPrevious, and a rightward one calls showNext.
 */
package com.lorrovo.hindi;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ThoughtSwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    final TodaysThoughts thoughts;

    ThoughtSwipeGestureListener(TodaysThoughts thoughts) {
        this.thoughts = thoughts;
    }

    @Override
    public boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
        if (startEvent.getX() - endEvent.getX() > 50.0f) {
            this.thoughts.showPrevious();
        } else if (endEvent.getX() - startEvent.getX() > 50.0f) {
            this.thoughts.showNext();
        }
        // Flings of 50 pixels or less do nothing but are still reported as consumed.
        return true;
    }
}
