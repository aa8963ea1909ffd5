/*
 * Dialog button handler that copies an opened push notification's text to the clipboard as plain
 * text, confirms with a toast and logs an analytics event.
 */
package com.lorrovo.myhindisuvichar;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.onesignal.OSNotificationOpenResult;

final class CopyNotificationListener implements DialogInterface.OnClickListener {
    final OSNotificationOpenResult result;
    final Context context;

    CopyNotificationListener(OSNotificationOpenResult result, Context context) {
        this.result = result;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The link comes first, then the title, then the body, each separated by a blank line.
        String textToCopy = "https://play.google.com/store/apps/details?id=com.lorrovo.myhindisuvichar\n\n" + result.notification.payload.title + "\n\n" + result.notification.payload.body;
        // The stored Context supplies both the clipboard service and the toast, so it must still
        // be valid when the button is pressed.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "Suvichar" is only the clip's label; the pasted content is textToCopy.
        ClipData clip = ClipData.newPlainText("Suvichar", textToCopy);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "Message copied", Toast.LENGTH_SHORT).show();
        // Logged after the copy and the toast, so the event counts completed copies.
        Answers.getInstance().logCustom(new CustomEvent("Notification copied"));
    }
}
