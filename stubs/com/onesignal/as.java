package com.onesignal;

/** Stand-in: a push message's payload: title {@code b}, body {@code c}, extra data {@code d}. */
public class as {
    public String b;
    public String c;
    public Object d;

    public as(String title, String body, Object extraData) {
        this.b = title;
        this.c = body;
        this.d = extraData;
    }
}
