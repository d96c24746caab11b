/*
 * Response model pairing the inherited meta with a Result that bundles one topic Collection and
 * its LearningObj, read from the result key.
 */
package com.solrorio.mindzip.app.io.rest.collection.get_collection_and_learning;

import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

public class CollectionWithLearning extends BaseResponse {

    /**
     * Null when the JSON lacks result.
     */
    @SerializedName("result")
    private Result result;

    public CollectionWithLearning(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public CollectionWithLearning setResult(Result result) {
        this.result = result;
        return this;
    }

}
