/*
 * Top of the language-list answer: BaseResponse plus one object under the key result, whose all
 * list holds the languages.
 */
package com.solrorio.mindzip.app.io.rest.other.get_all_language;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

/**
 * Languages the app offers.
 */
public class GetLanguageResponse extends BaseResponse {

    /**
     * Has no default, so it is null when the answer has no result key; check it before calling
     * getAll.
     */
    @Expose
    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public GetLanguageResponse setResult(Result result) {
        this.result = result;
        return this;
    }
}
