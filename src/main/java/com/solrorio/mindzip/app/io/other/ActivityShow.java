/*
 * Holds one mutable boolean flag, set through the constructor and changeable afterwards through
 * its setter.
 */
package com.solrorio.mindzip.app.io.other;

public class ActivityShow {

    private boolean isActivity = false;

    public ActivityShow(boolean isActivity) {
        this.isActivity = isActivity;
    }

    public boolean isActivity() {
        return isActivity;
    }

    public void setActivity(boolean activity) {
        isActivity = activity;
    }
}
