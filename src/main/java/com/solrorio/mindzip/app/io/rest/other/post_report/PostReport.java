/*
 * Builds a six-string request body. Each constructor fills in the device model and an OS version
 * name from the running system, plus a fixed app version literal. It then sets either a spam flag
 * with a fixed message, or a non-spam flag with the caller's message.
 */
package com.solrorio.mindzip.app.io.rest.other.post_report;

import android.os.Build;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;

public class PostReport {

    @Expose
    @SerializedName("app_version")
    private String app_version;
    @Expose
    @SerializedName("device_model")
    private String device_model;
    @Expose
    @SerializedName("is_spam")
    private String is_spam;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("os_version")
    private String os_version;
    @Expose
    @SerializedName("thought")
    private String thought;

    /**
     * Marks the report as spam: is_spam becomes "1" and msg becomes the fixed "Spam", whatever the
     * thought.
     */
    public PostReport(String thought) {
        this.thought = thought;
        app_version = "5.0.9.2";
        device_model = Build.MODEL;
        is_spam = "1";
        msg = "Spam";
        os_version = osVersionName();
    }

    /**
     * Sets the same fields as the one-argument form, except that is_spam is "0" and msg comes from
     * the caller and may be null.
     */
    public PostReport(String thought, String msg) {
        this.thought = thought;
        app_version = "5.0.9.2";
        device_model = Build.MODEL;
        is_spam = "0";
        this.msg = msg;
        os_version = osVersionName();
    }

    /**
     * Scans the public static fields of Build.VERSION_CODES and returns the name of one whose int
     * value equals SDK_INT; for example, 28 gives "P". If several names share that value, the one
     * returned depends on getFields order, which is unspecified. If nothing matches, the SDK
     * number itself is returned as a string.
     */
    private static String osVersionName() {
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                if (field.getInt(null) == Build.VERSION.SDK_INT) {
                    return field.getName();
                }
            } catch (Exception e) {
                // not a readable int constant; skip it
            }
        }
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public String getIs_spam() {
        return is_spam;
    }

    public void setIs_spam(String is_spam) {
        this.is_spam = is_spam;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public String getThought() {
        return thought;
    }

    public void setThought(String thought) {
        this.thought = thought;
    }

}
