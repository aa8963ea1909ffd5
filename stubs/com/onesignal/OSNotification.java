package com.onesignal;

/** Stand-in: a push message; {@code payload} is its payload. */
public class OSNotification {
    public OSNotificationPayload payload;

    public OSNotification(OSNotificationPayload payload) {
        this.payload = payload;
    }
}
