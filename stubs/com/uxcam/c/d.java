// Stand-in for UXCam's obfuscated settings class com.uxcam.c.d (com.uxcam:uxcam), a service that
// can't be had here: the one flag that src/main/java/com/uxcam/a/c.java reads (also hide every
// edit text, off).
package com.uxcam.c;

public class d {
    public static boolean K = false;
}
