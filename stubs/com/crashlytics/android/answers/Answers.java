package com.crashlytics.android.answers;

import android.util.Log;

/** Stand-in for the analytics service: each event is written to the log instead of being sent. */
public class Answers {
    private static final Answers instance = new Answers();

    public static Answers getInstance() {
        return instance;
    }

    public void logCustom(CustomEvent event) {
        Log.i("Answers", event.name + event.attributes);
    }
}
