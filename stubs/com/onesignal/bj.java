package com.onesignal;

/** Stand-in: the handler for a push message that has arrived. */
public interface bj {
    void a(aj notification);
}
