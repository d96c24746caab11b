/*
 * Response model whose result object is read into this package's Result, which pairs a topic
 * Collection with its LearningObj.
 */
package com.solrorio.mindzip.app.io.rest.collection.get_one_collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

public class GetOneCollection extends BaseResponse {

    @Expose
    @SerializedName("result")
    private Result result;

    /**
     * Stores the given Result as is; null is accepted.
     */
    public GetOneCollection(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public GetOneCollection setResult(Result result) {
        this.result = result;
        return this;
    }
}
