/*
 * Gson fills both fields from the JSON keys named in the annotations, and the setters return this
 * so they can be chained.
 */
package com.solrorio.mindzip.app.io.rest.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status block of every response: the HTTP-like result code and a message.
 */
public class Meta {

    @Expose
    @SerializedName("code")
    private Integer code;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * The code is boxed, so it is null when the key is missing, and unboxing it to int then
     * throws.
     */
    public Integer getCode() {
        return code;
    }

    public Meta setCode(Integer code) {
        this.code = code;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public Meta setMessage(String message) {
        this.message = message;
        return this;
    }
}
