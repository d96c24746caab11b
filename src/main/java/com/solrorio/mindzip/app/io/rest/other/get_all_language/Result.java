/*
 * Middle layer of the language answer: the object under result, whose key all holds the All
 * entries. The list starts empty, so a missing all key gives no languages rather than null.
 */
package com.solrorio.mindzip.app.io.rest.other.get_all_language;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Result {

    @Expose
    @SerializedName("all")
    private List<All> all = new ArrayList<>();

    public List<All> getAll() {
        return all;
    }

    public Result setAll(List<All> all) {
        this.all = all;
        return this;
    }
}
