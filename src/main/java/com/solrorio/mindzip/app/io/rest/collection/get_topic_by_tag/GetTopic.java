/*
 * Response model whose result key holds a JSON array of Collection objects, inherited meta aside.
 */
package com.solrorio.mindzip.app.io.rest.collection.get_topic_by_tag;

import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;
import com.solrorio.mindzip.app.io.rest.common.Collection;

import java.util.ArrayList;
import java.util.List;

public class GetTopic extends BaseResponse {

    /**
     * The empty default is overwritten by the constructor and setResult, which store the passed
     * list as is, null included.
     */
    @SerializedName("result")
    private List<Collection> result = new ArrayList<>();

    public GetTopic(List<Collection> result) {
        this.result = result;
    }

    public List<Collection> getResult() {
        return result;
    }

    public GetTopic setResult(List<Collection> result) {
        this.result = result;
        return this;
    }

}
