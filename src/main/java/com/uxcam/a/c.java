/*
 * Per-activity helper that feeds touch events to gesture and scale detectors built on demand, and
 * walks the activity's window view tree to collect certain text fields as weak references in d.i.
 * The static a() is separate: it calls into b_2 and k and logs a stopping message, and any
 * exception is logged rather than thrown. a(boolean) runs the tree scan between two calls on
 * b_2.a(), always in that order.
 */
package com.uxcam.a;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.uxcam.b_2;
import com.uxcam.j.j;
import com.uxcam.j.k;

import java.lang.ref.WeakReference;

public class c {
    private static final String a_3 = c.class.getSimpleName();

    private GestureDetector b;
    private ScaleGestureDetector c;

    private Activity d_2;

    public c(Activity activity) {
        this.d_2 = activity;
    }

    public static void a() {
        try {
            b_2.a();
            b_2.b(k.a());
            j.a(a_3, "Stopping all uxcam services");

        } catch (Exception e) {
            j.a(a_3, e);
        }
    }

    // Collects password fields (and, if enabled, all edit texts) of the view tree
    private void a(ViewGroup group) {
        // Depth-first: a child that is a ViewGroup is only recursed into and never checked itself,
        // so only leaf views are collected, each held weakly so it can still be garbage collected.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);

            if (child instanceof ViewGroup) {
                a((ViewGroup) child);
            } else {
                if (child != null) {
                    if (child instanceof TextView) {
                        int inputType = ((TextView) child).getInputType();
                        // The input type must equal 128 or 129 exactly; any extra flag combined
                        // into it makes the field not match.
                        if (inputType == 128 || inputType == 129) {
                            com.uxcam.video.screen.d.i.add(new WeakReference<View>(child));
                        }
                        // This is not an else-if, so an EditText matching both tests is added
                        // twice; a repeated scan also appends again, since nothing here removes
                        // earlier entries.
                        if (child instanceof EditText && com.uxcam.c.d.K) {
                            com.uxcam.video.screen.d.i.add(new WeakReference<View>(child));
                        }
                    }

                }
            }
        }
    }

    public final void a(MotionEvent ev) {

        // Detectors are built on the first event for which com.uxcam.i.a.a().e() is non-null.
        // Until then events are dropped and creation is retried each time. The event that triggers
        // creation is still passed on, so it is not lost.
        if (b == null) {
            if (com.uxcam.i.a.a().e() != null) {
                GestureDetector gestureDetector = new GestureDetector(k.a(), com.uxcam.i.a.a().e());
                gestureDetector.setOnDoubleTapListener(com.uxcam.i.a.a().e());

                this.b = gestureDetector;
                this.b.onTouchEvent(ev);
            }
        } else {
            this.b.onTouchEvent(ev);
        }
        if (c == null) {
            if (com.uxcam.i.a.a().e() != null) {
                c = new ScaleGestureDetector(k.a(), com.uxcam.i.a.a().e());
                c.onTouchEvent(ev);
            }
        } else {
            // Only the scale detector's later calls are guarded; an exception from the gesture
            // detector or from the first scale call reaches the caller.
            try {
                c.onTouchEvent(ev);
            } catch (Exception e) {
                j.a("UXCamActivityData -> dispatchTouchEvent", e);
            }
        }
    }

    public final void a(boolean isStartingNewSession) {
        try {
            // Does nothing without an activity. Any exception, including one from a missing
            // content view, is swallowed silently.
            if (d_2 != null) {
                b_2.a().d(isStartingNewSession);
                // getRootView climbs from the content view to the window's top view, so the whole
                // window is scanned, not just the layout the activity set.
                a((ViewGroup) d_2.findViewById(android.R.id.content).getRootView());
                b_2.a().a(d_2);
            }
        } catch (Exception e) {
        }
    }

}
