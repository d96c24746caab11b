/*
 * Response wrapper that maps the "result" key to a list of Author objects. The list is null until
 * deserialized or set, and setResult returns this for chaining.
 */
package com.solrorio.mindzip.app.io.rest.other.get_users;

import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;
import com.solrorio.mindzip.app.io.rest.common.Author;

import java.util.List;

public class GetUsers extends BaseResponse {
    @SerializedName("result")
    private List<Author> result;

    public List<Author> getResult() {
        return result;
    }

    public GetUsers setResult(List<Author> result) {
        this.result = result;
        return this;
    }
}
