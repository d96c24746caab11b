/*
 * Decodes the pushes answer: BaseResponse plus a list of Push objects under the key result.
 */
package com.solrorio.mindzip.app.io.rest.other.get_pushes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's activity messages.
 */
public class GetPushes extends BaseResponse {

    /**
     * The Java name pushList differs from the JSON key result. The list starts empty, so a missing
     * key gives no pushes rather than null.
     */
    @Expose
    @SerializedName("result")
    private List<Push> pushList = new ArrayList<>();

    public List<Push> getPushList() {
        return pushList;
    }

    public GetPushes setPushList(List<Push> pushList) {
        this.pushList = pushList;
        return this;
    }
}
