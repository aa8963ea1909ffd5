package com.onesignal;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push-message service, under the names the app calls. No push server exists
 * here: a message reaches the app only when {@link #deliver} hands it to the registered handlers.
 */
public class au {
    static bk openedHandler;
    static bj receivedHandler;

    public static Builder a(Context context) {
        return new Builder();
    }

    /** Tags this install. */
    public static void a(String key, String value) {
        Log.i("PushService", "tag " + key + "=" + value);
    }

    /** A push message arriving: it is shown, then opened, as the service would hand it on. */
    public static void deliver(ao message) {
        if (receivedHandler != null) {
            receivedHandler.a(message.a);
        }
        if (openedHandler != null) {
            openedHandler.a(message);
        }
    }

    public static class Builder {
        bk opened;
        bj received;

        public Builder a(bk handler) {
            opened = handler;
            return this;
        }

        public Builder a(bj handler) {
            received = handler;
            return this;
        }

        public Builder a(bl display) {
            return this;
        }

        /** Registers the handlers. */
        public void a() {
            openedHandler = opened;
            receivedHandler = received;
        }
    }
}
