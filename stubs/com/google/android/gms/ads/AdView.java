package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the banner view: an empty view that never loads an ad. No ad is ever served here,
 * so the banner takes the width it is given and no height, leaving the screen to its content.
 */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 0);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }
}
