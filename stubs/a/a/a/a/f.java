package a.a.a.a;

import android.content.Context;

/** Stand-in for the crash-reporting service's start-up call: no such service exists here. */
public class f {
    public static void a(Context context, com.a.a.a_2 kit) {
    }
}
