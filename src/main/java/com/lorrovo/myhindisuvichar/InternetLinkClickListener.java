package com.lorrovo.myhindisuvichar;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the day's content on the web, at the address the screen downloads it from.
 */
class InternetLinkClickListener implements View.OnClickListener {
    final AndroidInternetTxt activity;

    InternetLinkClickListener(AndroidInternetTxt activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.url)));
    }
}
