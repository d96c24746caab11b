// Stand-in for UXCam's obfuscated logger com.uxcam.j.j (com.uxcam:uxcam), a service that can't be
// had here: the two members that src/main/java/com/uxcam/a/a.java and c.java call, writing to the
// device log only.
package com.uxcam.j;

import android.util.Log;

public class j {

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void a(String tag, Exception e) {
        Log.w(tag, e);
    }
}
