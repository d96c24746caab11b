/*
 * Base for the REST response models; Gson fills meta from the JSON meta object.
 */
package com.solrorio.mindzip.app.io.rest.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    @Expose
    @SerializedName("meta")
    private Meta meta;

    public Meta getMeta() {
        return meta;
    }

    /**
     * Returns this so setter calls chain.
     */
    public BaseResponse setMeta(Meta meta) {
        this.meta = meta;
        return this;
    }
}
