// Stand-in for UXCam's obfuscated screen-recording state com.uxcam.video.screen.d (com.uxcam:uxcam),
// a service that can't be had here: the fields that src/main/java/com/uxcam/a/a.java and c.java
// read and write (recording flag, background wait, activities, views to hide). Nothing is recorded.
package com.uxcam.video.screen;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class d {
    public static boolean f = false;
    public static boolean g = false;
    public static long h = 0;
    public static List<Activity> j_2 = new ArrayList<>();
    public static List<WeakReference<View>> i = new ArrayList<>();
}
