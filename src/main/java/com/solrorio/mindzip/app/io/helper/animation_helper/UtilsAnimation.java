package com.solrorio.mindzip.app.io.helper.animation_helper;

import android.view.View;

/**
 * Ready-made animations.
 */
public class UtilsAnimation {

    /**
     * Press feedback for a button: it shrinks a little and springs back.
     */
    public static void buttonAnimation(View view) {
        ViewAnimator.animate(view)
                .scale(1f, 0.8f, 1f)
                .duration(200)
                .start();
    }
}
