/*
 * Models a search response that groups matching collections into seven arrays, one per place where
 * a match was found, each filled from its own "in_..." JSON key. The fields have no initial
 * values, so any category missing from the response stays null rather than an empty array. Each
 * setter stores the given array without copying it and returns this instance, so a caller can set
 * several categories in one chained expression.
 */
package com.solrorio.mindzip.app.io.rest.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;
import com.solrorio.mindzip.app.io.rest.common.Collection;

public class Result extends BaseResponse {
    /**
     * Matches found in titles; null when the response has no "in_titles" key, so callers must
     * check for null before taking its length.
     */
    @Expose
    @SerializedName("in_titles")
    private  Collection[] in_titles;

    @Expose
    @SerializedName("in_summaries")
    private  Collection[] in_summaries;

    @Expose
    @SerializedName("in_thoughts")
    private  Collection[] in_thoughts;

    @Expose
    @SerializedName("in_hashtags")
    private  Collection[] in_hashtags;

    @Expose
    @SerializedName("in_books")
    private  Collection[] in_books;

    @Expose
    @SerializedName("in_public_wishes")
    private  Collection[] in_public_wishes;

    /**
     * Matches found in authors, the last of the seven categories; like the others it is null when
     * its key is absent.
     */
    @Expose
    @SerializedName("in_authors")
    private  Collection[] in_authors;
    

    public Collection[] getIn_titles() {
        return in_titles;
    }

    public Result setIn_titles(Collection[] in_titles) {
        this.in_titles = in_titles;
        return this;
    }

    public Collection[] getIn_summaries() {
        return in_summaries;
    }

    public Result setIn_summaries(Collection[] in_summaries) {
        this.in_summaries = in_summaries;
        return this;
    }

    public Collection[] getIn_thoughts() {
        return in_thoughts;
    }

    public Result setIn_thoughts(Collection[] in_thoughts) {
        this.in_thoughts = in_thoughts;
        return this;
    }

    public Collection[] getIn_hashtags() {
        return in_hashtags;
    }

    public Result setIn_hashtags(Collection[] in_hashtags) {
        this.in_hashtags = in_hashtags;
        return this;
    }

    public Collection[] getIn_books() {
        return in_books;
    }

    public Result setIn_books(Collection[] in_books) {
        this.in_books = in_books;
        return this;
    }

    public Collection[] getIn_public_wishes() {
        return in_public_wishes;
    }

    public Result setIn_public_wishes(Collection[] in_public_wishes) {
        this.in_public_wishes = in_public_wishes;
        return this;
    }

    public Collection[] getIn_authors() {
        return in_authors;
    }

    public Result setIn_authors(Collection[] in_authors) {
        this.in_authors = in_authors;
        return this;
    }
}
