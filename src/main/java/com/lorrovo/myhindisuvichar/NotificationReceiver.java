package com.lorrovo.myhindisuvichar;

import android.content.Context;

class NotificationReceiver extends com.onesignal.ad implements com.onesignal.bj, com.onesignal.bk {
    Context context;

    public NotificationReceiver(Context context) {
        this.context = context;
    }

    @Override
    public void a(com.onesignal.aj bJSONObject) {

    }

    /**
     * Every call shows the dialog using the context passed to the constructor.
     */
    @Override
    public void a(com.onesignal.ao notification) {
        MainActivity.showNotificationDialog(this.context, notification);
    }

    @Override
    protected boolean a(com.onesignal.as osNotificationPayload) {
        // Always returns false, whatever payload arrives.
        return false;
    }
}
