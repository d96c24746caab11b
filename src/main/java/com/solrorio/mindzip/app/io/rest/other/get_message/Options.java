/*
 * Holds one string decoded from the JSON key text; its setter returns this, so calls can be
 * chained.
 */
package com.solrorio.mindzip.app.io.rest.other.get_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Display part of a message.
 */
public class Options {

    @Expose
    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }

    public Options setText(String text) {
        this.text = text;
        return this;
    }
}
