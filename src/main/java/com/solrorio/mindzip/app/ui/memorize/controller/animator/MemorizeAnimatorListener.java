/*
 * Callbacks that report the two stages of each card fly-out.
 */
package com.solrorio.mindzip.app.ui.memorize.controller.animator;

public interface MemorizeAnimatorListener {
    void endFirsAnim();

    void endSecondAnim();
}
