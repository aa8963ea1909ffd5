package com.lorrovo.myhindisuvichar;

import android.content.Context;
import android.content.DialogInterface;

import com.analytics.tracking.events.AnalyticsEvent;
import com.analytics.tracking.events.EventTracker;
import com.lorrovo.hindi.SuvicharImageMaker;

import java.util.Random;

final class ShareImageListener implements DialogInterface.OnClickListener {
    final Context context;
    final com.onesignal.ao notification;

    ShareImageListener(Context context, com.onesignal.ao notification) {
        this.context = context;
        this.notification = notification;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Random random = new Random();
        // nextInt(10) gives a background index from 0 to 9 inclusive, drawn anew on each click.
        int backgroundIndex = random.nextInt(10);
        // Passes field c before field b, the reverse of the copy listener's order.
        new SuvicharImageMaker().createSuvicharImage(this.context, backgroundIndex, notification.a.d.c, notification.a.d.b);
        EventTracker.getInstance().logEvent(new AnalyticsEvent("Notification Share with image"));
    }
}
