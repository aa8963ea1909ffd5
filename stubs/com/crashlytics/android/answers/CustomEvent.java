package com.crashlytics.android.answers;

/** Stand-in for the analytics service's event: a name and its attributes. */
public class CustomEvent {
    final String name;
    final StringBuilder attributes = new StringBuilder();

    public CustomEvent(String name) {
        this.name = name;
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        attributes.append(' ').append(key).append('=').append(value);
        return this;
    }

    public CustomEvent putCustomAttribute(String key, Number value) {
        return putCustomAttribute(key, String.valueOf(value));
    }
}
