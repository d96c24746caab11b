package com.solrorio.mindzip.app.io.rest.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

/**
 * Collections found by a search, grouped by where the text matched.
 */
public class Search extends BaseResponse {

    @Expose
    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public Search setResult(Result result) {
        this.result = result;
        return this;
    }
}
