/*
 * Decodes the upload answer: BaseResponse plus one string under the key result.
 */
package com.solrorio.mindzip.app.io.rest.other.upload_photo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

/**
 * URL of the uploaded picture.
 */
public class UploadPhoto extends BaseResponse {

    /**
     * Null when the answer carries no result key, so callers must check it before using it.
     */
    @Expose
    @SerializedName("result")
    private String result;

    public String getResult() {
        return result;
    }

    public UploadPhoto setResult(String result) {
        this.result = result;
        return this;
    }
}
