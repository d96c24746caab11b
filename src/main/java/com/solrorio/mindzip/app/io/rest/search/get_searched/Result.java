/*
 * Holds two lists of search strings from the "searched" and "other_searched" keys. The only
 * constructor takes both arrays and stores them as given, without copying.
 */
package com.solrorio.mindzip.app.io.rest.search.get_searched;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @Expose
    @SerializedName("searched")
    private String[] searched;

    @Expose
    @SerializedName("other_searched")
    private String[] other_searched;

    public Result(String[] searched, String[] other_searched) {
        this.searched = searched;
        this.other_searched = other_searched;
    }

    public String[] getSearched() {
        return searched;
    }

    public void setSearched(String[] searched) {
        this.searched = searched;
    }

    public String[] getOther_searched() {
        return other_searched;
    }

    public void setOther_searched(String[] other_searched) {
        this.other_searched = other_searched;
    }
}
