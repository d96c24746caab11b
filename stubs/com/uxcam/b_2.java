// Stand-in for UXCam's obfuscated session class com.uxcam.b_2 (com.uxcam:uxcam), a service that
// can't be had here: just the members that src/main/java/com/uxcam/a/a.java and c.java call.
// Nothing is recorded or sent, so each call does nothing.
package com.uxcam;

import android.app.Activity;
import android.content.Context;

public class b_2 {
    private static final b_2 instance = new b_2();

    public static b_2 a() {
        return instance;
    }

    public static void a(boolean z) {
    }

    public static void b(Context context) {
    }

    public static void e() {
    }

    public static void f() {
    }

    public void a(Activity activity) {
    }

    public void d(boolean isStartingNewSession) {
    }
}
