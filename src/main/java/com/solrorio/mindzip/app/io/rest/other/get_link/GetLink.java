/*
 * Decodes an answer whose result is a single string, as BaseResponse plus that string.
 */
package com.solrorio.mindzip.app.io.rest.other.get_link;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

/**
 * The collection's slug, the last part of its sharing link.
 */
public class GetLink extends BaseResponse {

    /**
     * Null when the answer has no result key, so callers should check it before use.
     */
    @Expose
    @SerializedName("result")
    private String result;

    public String getResult() {
        return result;
    }

    public GetLink setResult(String result) {
        this.result = result;
        return this;
    }
}
