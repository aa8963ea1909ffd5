package com.onesignal;

/** Stand-in: the handler for a push message that the user opened. */
public interface bk {
    void a(ao result);
}
