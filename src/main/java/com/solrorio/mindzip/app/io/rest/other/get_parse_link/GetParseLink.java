/*
 * Response wrapper that maps the "result" key to this package's Result type. No constructor sets
 * it, so it stays null until deserialized or set.
 */
package com.solrorio.mindzip.app.io.rest.other.get_parse_link;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

public class GetParseLink extends BaseResponse {

    @Expose
    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public GetParseLink setResult(Result result) {
        this.result = result;
        return this;
    }
}
