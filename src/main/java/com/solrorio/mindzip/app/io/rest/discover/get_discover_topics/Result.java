/*
 * One discover category decoded from JSON: its server id under the key _id, a name, and three
 * further strings under icon, picture and background. Any of them is null when the answer omits
 * its key. Each setter returns this, so calls can be chained.
 */
package com.solrorio.mindzip.app.io.rest.discover.get_discover_topics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One discover category.
 */
public class Result {

    /**
     * The JSON key is _id, not id, and changing the annotation would stop the id from being
     * decoded.
     */
    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("picture")
    private String picture;

    @Expose
    @SerializedName("background")
    private String background;

    public String getId() {
        return id;
    }

    public Result setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public Result setName(String name) {
        this.name = name;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public Result setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public Result setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public String getBackground() {
        return background;
    }

    public Result setBackground(String background) {
        this.background = background;
        return this;
    }
}
