/*
 * Decodes the discover-language answer: BaseResponse plus a list under the key result, in which
 * each element pairs one Language with a family list.
 */
package com.solrorio.mindzip.app.io.rest.other.get_discover_language;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Master languages of the discover content, each with its family of second languages.
 */
public class DiscoverLanguageResponse extends BaseResponse {

    /**
     * Starts empty, so a missing result key reads as no languages rather than null.
     */
    @Expose
    @SerializedName("result")
    private List<Result> result = new ArrayList<>();

    public List<Result> getResult() {
        return result;
    }

    public DiscoverLanguageResponse setResult(List<Result> result) {
        this.result = result;
        return this;
    }
}
