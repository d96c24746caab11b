// Stand-in for the Moxy MVP library (com.arellomobile.mvp), written for this project from its callers.
package com.arellomobile.mvp.presenter;

/**
 * Scope of a presenter. LOCAL: the presenter belongs to one view object (kept across a
 * configuration change of that view).
 */
public enum PresenterType {
    LOCAL
}
