/*
 * Feedback request body with five strings, each written under the JSON key named in its
 * annotation. Unlike most classes here, its setters return void, so calls cannot be chained. A
 * field that is never set stays null.
 */
package com.solrorio.mindzip.app.io.rest.other.post_feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Feedback payload. Gson writes it, so the JSON keys are the field names.
 */
public class PostFeedBack {

    @Expose
    @SerializedName("subject")
    private String subject;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * The field names keep the snake_case JSON keys, so the accessors carry underscores too, as in
     * getApp_version and setDevice_model.
     */
    @Expose
    @SerializedName("app_version")
    private String app_version;

    @Expose
    @SerializedName("device_model")
    private String device_model;

    @Expose
    @SerializedName("os_version")
    private String os_version;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }
}
