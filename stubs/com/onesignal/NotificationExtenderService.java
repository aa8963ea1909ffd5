package com.onesignal;

/** Stand-in: the base of a handler that may process a push message before it shows. */
public abstract class NotificationExtenderService {
    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult notification);
}
