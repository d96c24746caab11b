package com.solrorio.mindzip.app.io.rest.discover.get_discover;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

/**
 * Discover screen content: featured and listed collections, categories, tags and popular thoughts.
 */
public class GetDiscover extends BaseResponse {

    @Expose
    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public GetDiscover setResult(Result result) {
        this.result = result;
        return this;
    }
}
