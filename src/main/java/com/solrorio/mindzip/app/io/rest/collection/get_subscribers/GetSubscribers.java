/*
 * Response model whose result key is read into a Result holding an array of Author users.
 */
package com.solrorio.mindzip.app.io.rest.collection.get_subscribers;

import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

public class GetSubscribers extends BaseResponse {

    /**
     * Null if result is missing.
     */
    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public GetSubscribers setResult(Result result) {
        this.result = result;
        return this;
    }
}
