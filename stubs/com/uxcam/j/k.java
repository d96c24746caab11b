// Stand-in for UXCam's obfuscated class com.uxcam.j.k (com.uxcam:uxcam), a service that can't be
// had here: the two members that src/main/java/com/uxcam/a/a.java and c.java call, keeping the
// activity last started and giving it back as the context.
package com.uxcam.j;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public class k {
    private static WeakReference<Activity> current = new WeakReference<>(null);

    public static void a(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public static Context a() {
        return current.get();
    }
}
