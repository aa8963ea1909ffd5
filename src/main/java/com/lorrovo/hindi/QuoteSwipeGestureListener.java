package com.lorrovo.hindi;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Handles horizontal swipe (fling) gestures on the SuvicharMain screen.
 * Swiping left triggers navigation to the previous quote; swiping right
 * triggers navigation to the next quote. Only movements of more than
 * 50 pixels count as a swipe.
 */
class QuoteSwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    final SuvicharMain main;

    QuoteSwipeGestureListener(SuvicharMain main) {
        this.main = main;
    }

    @Override
    public boolean onFling(MotionEvent startEvent, MotionEvent endEvent,
                           float velocityX, float velocityY) {
        // Only the x distance matters; velocity and vertical movement are ignored. For example,
        // start 300 and end 220 is 80 px leftward, so showPrevious runs. Exactly 50 px does
        // nothing.
        if (startEvent.getX() - endEvent.getX() > 50.0f) {
            this.main.showPrevious();
        } else if (endEvent.getX() - startEvent.getX() > 50.0f) {
            this.main.showNext();
        }
        // Returns true even when neither threshold is met.
        return true;
    }
}
