package com.solrorio.mindzip.app.io.helper.animation_helper;

/**
 * Callbacks of a ViewAnimator animation.
 */
public interface AnimationListener {

    interface Start {
        void onStart();
    }

    interface Stop {
        void onStop();
    }
}
