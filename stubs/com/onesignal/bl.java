package com.onesignal;

/** Stand-in: how a push message is displayed while the app is in front. */
public enum bl {
    Notification
}
