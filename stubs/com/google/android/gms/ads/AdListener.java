package com.google.android.gms.ads;

/** Stand-in for the ad listener; {@code onAdClosed()} is called when an ad is closed, which never happens here. */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
