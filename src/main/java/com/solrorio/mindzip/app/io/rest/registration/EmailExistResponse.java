/*
 * Models a JSON response that reports, under the "result" key, whether an email is already
 * registered; the flag reads false when the key is absent.
 */
package com.solrorio.mindzip.app.io.rest.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

public class EmailExistResponse extends BaseResponse {
    @Expose
    @SerializedName("result")
    private boolean isExist;

    public boolean isExist() {
        return isExist;
    }



    /**
     * Returns this instance so calls can be chained.
     */
    public EmailExistResponse setExist(boolean exist) {
        isExist = exist;
        return this;
    }
}
