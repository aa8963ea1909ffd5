package com.onesignal;

/** Stand-in: an opened push message; {@code notification} is the message itself. */
public class OSNotificationOpenResult {
    public OSNotification notification;

    public OSNotificationOpenResult(OSNotification notification) {
        this.notification = notification;
    }
}
