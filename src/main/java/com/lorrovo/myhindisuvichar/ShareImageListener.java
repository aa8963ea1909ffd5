/*
 * Dialog button handler that renders an opened notification's text onto an image with
 * SuvicharImageMaker and logs an analytics event.
 */
package com.lorrovo.myhindisuvichar;

import android.content.Context;
import android.content.DialogInterface;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.lorrovo.hindi.SuvicharImageMaker;
import com.onesignal.OSNotificationOpenResult;

import java.util.Random;

final class ShareImageListener implements DialogInterface.OnClickListener {
    final Context context;
    final OSNotificationOpenResult result;

    ShareImageListener(Context context, OSNotificationOpenResult result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Random random = new Random();
        // nextInt(10) gives a background index from 0 to 9 inclusive, drawn fresh on each click.
        int backgroundIndex = random.nextInt(10);
        // Passes the body before the title, the reverse of the copy listener's order.
        new SuvicharImageMaker().createSuvicharImage(this.context, backgroundIndex, result.notification.payload.body, result.notification.payload.title);
        // Logged once the image maker call has returned.
        Answers.getInstance().logCustom(new CustomEvent("Notification Share with image"));
    }
}
