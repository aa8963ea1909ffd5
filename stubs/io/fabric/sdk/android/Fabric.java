package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

/** Stand-in for the crash-reporting service's start-up call: no such service exists here. */
public class Fabric {
    public static void with(Context context, Crashlytics kit) {
    }
}
