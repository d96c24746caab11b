// Stand-in for the Moxy MVP library (com.arellomobile.mvp), written for this project from its callers.
package com.arellomobile.mvp;

/**
 * Marker for the view interfaces that presenters drive.
 */
public interface MvpView {
}
