/*
 * Request body that pairs the device's default time zone ID with a Device object, both set at
 * construction.
 */
package com.solrorio.mindzip.app.io.rest.other.get_notification;

import com.google.gson.annotations.SerializedName;

import java.util.TimeZone;

public class GetNotifications {
    @SerializedName("timezone")
    private String timezone_str;
    @SerializedName("device")
    private Device device;

    public GetNotifications() {
        // The zone ID, for example "Europe/Paris", is read once here. A later zone change on the
        // device is not reflected unless setTimezone_str is called.
        timezone_str = TimeZone.getDefault().getID();
        device = new Device();
    }

    public String getTimezone_str() {
        return timezone_str;
    }

    public GetNotifications setTimezone_str(String timezone_str) {
        this.timezone_str = timezone_str;
        return this;
    }

    public Device getDevice() {
        return device;
    }

    public GetNotifications setDevice(Device device) {
        this.device = device;
        return this;
    }
}
