package com.onesignal;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push-message service, under the names the app calls. No push server exists
 * here: a message reaches the app only when {@link #deliver} hands it to the registered handlers.
 */
public class OneSignal {
    static NotificationOpenedHandler openedHandler;
    static NotificationReceivedHandler receivedHandler;

    /** The handler for a push message that the user opened. */
    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    /** The handler for a push message that has arrived. */
    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    /** How a push message is displayed while the app is in front. */
    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** Tags this install. */
    public static void sendTag(String key, String value) {
        Log.i("PushService", "tag " + key + "=" + value);
    }

    /** A push message arriving: it is shown, then opened, as the service would hand it on. */
    public static void deliver(OSNotificationOpenResult message) {
        if (receivedHandler != null) {
            receivedHandler.notificationReceived(message.notification);
        }
        if (openedHandler != null) {
            openedHandler.notificationOpened(message);
        }
    }

    public static class Builder {
        NotificationOpenedHandler opened;
        NotificationReceivedHandler received;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            opened = handler;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            received = handler;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption display) {
            return this;
        }

        /** Registers the handlers. */
        public void init() {
            openedHandler = opened;
            receivedHandler = received;
        }
    }
}
