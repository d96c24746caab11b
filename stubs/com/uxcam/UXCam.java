// Stand-in for UXCam (com.uxcam:uxcam), a session-recording service that can't be had here:
// startWithKey accepts the key and records and sends nothing.
package com.uxcam;

public class UXCam {

    public static void startWithKey(String appKey) {
    }
}
