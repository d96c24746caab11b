/*
 * Decodes an answer whose result is a plain JSON array of strings, read as a String array on top
 * of BaseResponse.
 */
package com.solrorio.mindzip.app.io.rest.other.get_language;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

/**
 * Codes of the languages collections can be written in.
 */
public class GetLanguages extends BaseResponse {

    /**
     * Null when result is absent; getResult returns the stored array itself.
     */
    @Expose
    @SerializedName("result")
    private String[] result;

    public String[] getResult() {
        return result;
    }

    public GetLanguages setResult(String[] result) {
        this.result = result;
        return this;
    }
}
