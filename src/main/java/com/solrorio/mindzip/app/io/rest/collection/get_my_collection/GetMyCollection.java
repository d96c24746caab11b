/*
 * Response model wrapping the result key in a Result holding lists of topics and learning objects.
 */
package com.solrorio.mindzip.app.io.rest.collection.get_my_collection;

import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

public class GetMyCollection extends BaseResponse {

    /**
     * Null when the JSON has no result.
     */
    @SerializedName("result")
    private Result result;

    public GetMyCollection(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public GetMyCollection setResult(Result result) {
        this.result = result;
        return this;
    }

}
