// Stand-in for UXCam's obfuscated gesture class com.uxcam.i.a (com.uxcam:uxcam), a service that
// can't be had here: the members that src/main/java/com/uxcam/a/c.java calls. No gestures are
// recorded here, so there is no listener (e() gives null).
package com.uxcam.i;

import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

public class a {
    private static final a instance = new a();

    public static a a() {
        return instance;
    }

    public GestureListener e() {
        return null;
    }

    /** The listener type that c.java hands to both gesture detectors. */
    public interface GestureListener extends GestureDetector.OnGestureListener,
            GestureDetector.OnDoubleTapListener, ScaleGestureDetector.OnScaleGestureListener {
    }
}
