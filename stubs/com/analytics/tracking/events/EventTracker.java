package com.analytics.tracking.events;

import android.util.Log;

/** Stand-in for the analytics service: each event is written to the log instead of being sent. */
public class EventTracker {
    private static final EventTracker instance = new EventTracker();

    public static EventTracker getInstance() {
        return instance;
    }

    public void logEvent(AnalyticsEvent event) {
        Log.i("EventTracker", event.name + event.attributes);
    }
}
