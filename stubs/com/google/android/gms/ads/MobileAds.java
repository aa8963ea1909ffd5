package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad service's start-up call: no ad service exists here, so nothing starts. */
public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
