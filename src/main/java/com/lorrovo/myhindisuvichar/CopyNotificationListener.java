package com.lorrovo.myhindisuvichar;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.analytics.tracking.events.AnalyticsEvent;
import com.analytics.tracking.events.EventTracker;

/**
 * Copies the store link and two fields of the received notification to the clipboard.
 */
final class CopyNotificationListener implements DialogInterface.OnClickListener {
    final com.onesignal.ao notification;
    final Context context;

    CopyNotificationListener(com.onesignal.ao notification, Context context) {
        this.notification = notification;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The link comes first, then notification.a.d.b, then .c, each separated by a blank line.
        String textToCopy = "https://play.google.com/store/apps/details?id=com.lorrovo.myhindisuvichar\n\n" + notification.a.d.b + "\n\n" + notification.a.d.c;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Suvichar", textToCopy);
        clipboard.setPrimaryClip(clip);
        // A duration of 0 equals Toast.LENGTH_SHORT.
        Toast.makeText(context, "Message copied", 0).show();
        EventTracker.getInstance().logEvent(new AnalyticsEvent("Notification copied"));
    }
}
