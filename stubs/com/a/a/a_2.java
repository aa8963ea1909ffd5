package com.a.a;

/** Stand-in for the crash-reporting kit handed to {@link a.a.a.a.f#a}: it does nothing. */
public class a_2 {
}
