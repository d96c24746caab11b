/*
 * Decoded result of reading a linked page: two strings under the keys title and picture. Either is
 * null when the answer omits its key, so callers must check both before use.
 */
package com.solrorio.mindzip.app.io.rest.other.get_parse_link;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Title and image read from a linked page.
 */
public class Result {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("picture")
    private String picture;

    public String getTitle() {
        return title;
    }

    public Result setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public Result setPicture(String picture) {
        this.picture = picture;
        return this;
    }
}
