package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the banner view: an empty view that never loads an ad. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }
}
