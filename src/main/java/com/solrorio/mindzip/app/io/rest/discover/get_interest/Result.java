/*
 * Holds two collection arrays read from "first_list" and "second_list". Each starts as an empty
 * array, so a reply missing either key gives a zero-length array rather than null.
 */
package com.solrorio.mindzip.app.io.rest.discover.get_interest;

import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.common.Collection;

public class Result {
    @SerializedName("first_list")
    private Collection[] collections;
    @SerializedName("second_list")
    private Collection[] timeCollection;

    public Result() {
        collections = new Collection[0];
        timeCollection = new Collection[0];
    }

    /**
     * Keeps the caller's array exactly as given, which may be null, and still sets the second list
     * to an empty array.
     */
    public Result(Collection[] collections) {
        this.collections = collections;
        timeCollection = new Collection[0];
    }

    public Collection[] getCollections() {
        return collections;
    }

    public Result setCollections(Collection[] collections) {
        this.collections = collections;
        return this;
    }

    public Collection[] getTimeCollection() {
        return timeCollection;
    }

    public Result setTimeCollection(Collection[] timeCollection) {
        this.timeCollection = timeCollection;
        return this;
    }
}
