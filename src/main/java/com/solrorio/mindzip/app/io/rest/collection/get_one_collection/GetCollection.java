/*
 * Response model whose result object maps directly onto one Collection; unlike GetOneCollection in
 * this package, it carries no learning data.
 */
package com.solrorio.mindzip.app.io.rest.collection.get_one_collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;
import com.solrorio.mindzip.app.io.rest.common.Collection;

public class GetCollection extends BaseResponse {

    @Expose
    @SerializedName("result")
    private Collection result;

    public Collection getResult() {
        return result;
    }

    /**
     * Returns this for chaining.
     */
    public GetCollection setResult(Collection result) {
        this.result = result;
        return this;
    }
}
