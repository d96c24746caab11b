/*
 * Response model whose result key holds an array of Thought objects, alongside the meta inherited
 * from BaseResponse.
 */
package com.solrorio.mindzip.app.io.rest.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;
import com.solrorio.mindzip.app.io.rest.common.Thought;

public class GetPopular extends BaseResponse {
    /**
     * Stays null when the JSON lacks result; an empty JSON array gives length zero.
     */
    @SuppressWarnings("UnusedDeclaration")
    @Expose
    @SerializedName("result")
    private Thought[] result;

    public Thought[] getResult() {
        return result;
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setResult(Thought[] result) {
        this.result = result;
    }
}
