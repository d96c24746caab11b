// Stand-in for ViewAnimator's listener types (com.github.florent37:viewanimator), which no
// registry serves here: the callbacks that the project passes as lambdas to onStart and onStop.
package com.github.florent37.viewanimator;

public interface AnimationListener {
    interface Start {
        void onStart();
    }

    interface Stop {
        void onStop();
    }
}
