/*
 * Holds the decoded discover-categories answer: the list under the JSON key result, on top of
 * whatever BaseResponse carries.
 */
package com.solrorio.mindzip.app.io.rest.discover.get_discover_topics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * All discover categories the user can pick from.
 */
public class DiscoverCategories extends BaseResponse {

    /**
     * Starts as an empty list, so an answer without this key reads as no categories rather than
     * null.
     */
    @Expose
    @SerializedName("result")
    private List<Result> result = new ArrayList<>();

    public List<Result> getResult() {
        return result;
    }

    public DiscoverCategories setResult(List<Result> result) {
        this.result = result;
        return this;
    }
}
