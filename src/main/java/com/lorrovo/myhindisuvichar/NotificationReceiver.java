/*
 * OneSignal notification hooks: receiving does nothing, and opening passes the result with the
 * stored context to MainActivity.showNotificationDialog.
 */
package com.lorrovo.myhindisuvichar;

import android.content.Context;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationReceivedResult;
import com.onesignal.OneSignal;

class NotificationReceiver extends NotificationExtenderService implements OneSignal.NotificationReceivedHandler, OneSignal.NotificationOpenedHandler {
    Context context;

    public NotificationReceiver(Context context) {
        this.context = context;
    }

    @Override
    public void notificationReceived(OSNotification notification) {

    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        // Uses the context given to the constructor, so the dialog is shown against that context
        // rather than this service.
        MainActivity.showNotificationDialog(this.context, result);
    }

    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult notification) {
        // Returning false lets OneSignal display the notification as usual.
        return false;
    }
}
