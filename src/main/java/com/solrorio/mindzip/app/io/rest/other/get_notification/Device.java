package com.solrorio.mindzip.app.io.rest.other.get_notification;

import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.helper.Utils;

/**
 * The device's push notification token, as last saved on token refresh.
 */
public class Device {

    @SerializedName("token")
    private String token;

    public Device() {
        token = Utils.getSaveNotificationToken();
    }

    public String getToken() {
        return token;
    }

    public Device setToken(String token) {
        this.token = token;
        return this;
    }
}
