package com.onesignal;

/** Stand-in: the base of a handler that may process a push message's payload before it shows. */
public abstract class ad {
    protected abstract boolean a(as payload);
}
