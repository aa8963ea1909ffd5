package com.analytics.tracking.events;

/** Stand-in for the analytics service's event: a name and its attributes. */
public class AnalyticsEvent {
    final String name;
    final StringBuilder attributes = new StringBuilder();

    public AnalyticsEvent(String name) {
        this.name = name;
    }

    public AnalyticsEvent putAttribute(String key, String value) {
        attributes.append(' ').append(key).append('=').append(value);
        return this;
    }

    public AnalyticsEvent putAttribute(String key, Number value) {
        return putAttribute(key, String.valueOf(value));
    }
}
