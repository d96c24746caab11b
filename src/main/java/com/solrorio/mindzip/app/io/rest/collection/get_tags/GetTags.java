/*
 * Response model reading the result key as a list of strings.
 */
package com.solrorio.mindzip.app.io.rest.collection.get_tags;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

import java.util.ArrayList;

public class GetTags extends BaseResponse {

    @Expose
    @SerializedName("result")
    private ArrayList<String> result = new ArrayList<>();

    /**
     * There is no setter; the list starts empty when result is absent.
     */
    public ArrayList<String> getResultArray() {
        return result;
    }
}
