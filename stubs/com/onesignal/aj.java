package com.onesignal;

/** Stand-in: a push message; {@code d} is its payload. */
public class aj {
    public as d;

    public aj(as payload) {
        this.d = payload;
    }
}
