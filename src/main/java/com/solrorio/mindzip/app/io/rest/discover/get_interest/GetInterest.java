/*
 * Response wrapper that maps the "result" key to a Result. The constructor preloads an empty
 * Result, so a reply without that key still gives a non-null result.
 */
package com.solrorio.mindzip.app.io.rest.discover.get_interest;

import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

public class GetInterest extends BaseResponse {
    @SerializedName("result")
    private Result result;
    public GetInterest() {result = new Result();}

    public Result getResult() {
        return result;
    }

    public GetInterest setResult(Result result) {
        this.result = result;
        return this;
    }
}
