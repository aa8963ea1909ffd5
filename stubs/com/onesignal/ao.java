package com.onesignal;

/** Stand-in: an opened push message; {@code a} is the message itself. */
public class ao {
    public aj a;

    public ao(aj message) {
        this.a = message;
    }
}
