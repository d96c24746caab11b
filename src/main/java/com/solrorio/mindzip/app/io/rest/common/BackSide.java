/*
 * Plain Gson model pairing a name with an optional picture; both fields carry @Expose, so they are
 * mapped even by a Gson that skips unexposed fields, and each setter returns the same object for
 * chaining.
 */
package com.solrorio.mindzip.app.io.rest.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BackSide {
    public BackSide(String name, String picture) {
        this.name = name;
        this.picture = picture;
    }

    /**
     * Leaves picture null, so default Gson output omits the picture key.
     */
    public BackSide(String name) {
        this.name = name;
    }

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("picture")
    private String picture;

    public String getName() {
        return name;
    }

    public BackSide setName(String name) {
        this.name = name;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public BackSide setPicture(String picture) {
        this.picture = picture;
        return this;
    }
}
