package com.google.android.gms.ads;

/** Stand-in for the ad listener; {@code a()} is called when an ad is closed, which never happens here. */
public abstract class a_2 {
    public void a() {
    }
}
