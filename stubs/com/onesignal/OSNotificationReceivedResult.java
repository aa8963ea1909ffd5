package com.onesignal;

/** Stand-in: a push message handed to {@link NotificationExtenderService} before it shows; no message reaches it here. */
public class OSNotificationReceivedResult {
}
