/*
 * Tracks whether the app's activities are in the foreground and reports a move to the background
 * once per foreground period. The static a(Application) creates one instance and registers it for
 * activity lifecycle callbacks. A pause posts a check 2000 ms later, and that check may post a
 * second one after d.h ms; a resume before then cancels both, so switching between activities is
 * not counted. The flags d_2 and e and the static b are shared between the callbacks and these
 * delayed runnables, which all run on the Handler's thread.
 */
package com.uxcam.a;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.uxcam.b_2;
import com.uxcam.j.j;
import com.uxcam.j.k;
import com.uxcam.video.screen.d;

@TargetApi(14)
public class a implements Application.ActivityLifecycleCallbacks {

    public static final String a_3 = a.class.getName();
    private static a c;
    public static boolean b = false;
    private boolean d_2 = false;
    private boolean e = true;
    /**
     * Created on the thread that builds the instance, so the first a(Application) call needs a
     * Looper on that thread, and all delayed checks run there.
     */
    private Handler f = new Handler();
    private Runnable g;
    private Runnable h;

    /**
     * Only the first call registers the callbacks; later calls return the same instance, whatever
     * application is passed.
     */
    public static a a(Application application) {
        if (c == null) {
            c = new a();
            application.registerActivityLifecycleCallbacks(c);
        }

        return c;
    }

    /**
     * Cancels any pending check. g and h keep their references after removal, so b is reset
     * whenever either of them was ever created.
     */
    private void a() {
        if (g != null) {
            f.removeCallbacks(g);
            b = false;

        }

        if (h != null) {
            f.removeCallbacks(h);
            b = false;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

        k.a(activity);
        b_2.a(false);

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // e false with d_2 true marks the app as resumed since the last report, and the pending
        // checks are then dropped.
        e = false;
        d_2 = true;
        a();
    }

    @Override
    public void onActivityPaused(Activity activity) {

        b_2.e();
        e = true;
        a();

        if (d.f)
            b = true;
        // After a short grace period without a resume, the app is treated as gone to background
        g = new Runnable() {
            @Override
            public void run() {
                // Example: a d.h of 500 means the report happens 2500 ms after the pause (2000
                // plus 500); 0 or less reports at 2000 ms.
                if (d.h > 0) {
                    d.g = true;
                    h = new Runnable() {
                        @Override
                        public void run() {
                            b = false;
                            // Reports only if a resume happened since the last report and no
                            // resume followed this pause; clearing d_2 stops repeated reports
                            // across several pauses.
                            if (d_2 && e) {
                                d_2 = false;
                                j.a(a_3, "went background");
                                b_2.f();
                            }
                            d.g = false;
                        }
                    };
                    f.postDelayed(h, d.h);
                } else {
                    d.g = false;
                    b = false;
                    if (d_2 && e) {
                        d_2 = false;
                        j.a(a_3, "went background");
                        b_2.f();
                    }
                }
            }
        };
        f.postDelayed(g, 2000);

    }

    @Override
    public void onActivityStopped(Activity activity) {

        d.j_2.remove(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
