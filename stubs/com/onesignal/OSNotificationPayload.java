package com.onesignal;

import org.json.JSONObject;

/** Stand-in: a push message's payload: its title, body and extra data. */
public class OSNotificationPayload {
    public String title;
    public String body;
    public JSONObject additionalData;

    public OSNotificationPayload(String title, String body, JSONObject additionalData) {
        this.title = title;
        this.body = body;
        this.additionalData = additionalData;
    }
}
