package com.crashlytics.android;

/** Stand-in for the crash-reporting kit handed to {@link io.fabric.sdk.android.Fabric#with}: it does nothing. */
public class Crashlytics {
}
