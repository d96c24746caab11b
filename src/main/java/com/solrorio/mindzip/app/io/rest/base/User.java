/*
 * Gson model carrying one flag read from the JSON key new_activity.
 */
package com.solrorio.mindzip.app.io.rest.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {
    /**
     * Primitive, so an absent key leaves it false.
     */
    @Expose
    @SerializedName("new_activity")
    private boolean newActivity;

    public boolean isNewActivity() {
        return newActivity;
    }

    public void setNewActivity(boolean newActivity) {
        this.newActivity = newActivity;
    }
}
