/*
 * Decodes the blogs answer: BaseResponse plus a list of Blog entries under the key result.
 */
package com.solrorio.mindzip.app.io.rest.profile.get_blogs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The blogs a user's collections come from.
 */
public class BlogsResponse extends BaseResponse {

    /**
     * Starts empty, so a missing result key reads as no blogs rather than null.
     */
    @Expose
    @SerializedName("result")
    private List<Blog> result = new ArrayList<>();

    public List<Blog> getResult() {
        return result;
    }

    public BlogsResponse setResult(List<Blog> result) {
        this.result = result;
        return this;
    }
}
