/*
 * Decodes the searches answer: BaseResponse plus one Result object under the key result.
 */
package com.solrorio.mindzip.app.io.rest.search.get_searched;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

/**
 * The user's recent searches and the trending ones.
 */
public class GetSearched extends BaseResponse {

    /**
     * Has no default, so it stays null when the answer has no result key.
     */
    @Expose
    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public GetSearched setResult(Result result) {
        this.result = result;
        return this;
    }
}
