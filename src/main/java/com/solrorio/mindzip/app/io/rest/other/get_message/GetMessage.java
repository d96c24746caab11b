/*
 * Decodes the message answer: BaseResponse plus one Result object under the key result.
 */
package com.solrorio.mindzip.app.io.rest.other.get_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

/**
 * One message (e.g. a new-readers report).
 */
public class GetMessage extends BaseResponse {

    /**
     * Has no default value, so it is null whenever the answer carries no result.
     */
    @Expose
    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public GetMessage setResult(Result result) {
        this.result = result;
        return this;
    }
}
