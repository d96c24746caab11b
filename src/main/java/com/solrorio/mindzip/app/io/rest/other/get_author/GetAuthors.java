/*
 * Response that carries the "result" key as a list of strings.
 */
package com.solrorio.mindzip.app.io.rest.other.get_author;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

import java.util.ArrayList;

public class GetAuthors extends BaseResponse {

    @Expose
    @SerializedName("result")
    private ArrayList<String> list = new ArrayList<>();

    /**
     * This is the only constructor. It replaces the empty default list with the argument as given,
     * so passing null leaves the list null.
     */
    public GetAuthors(ArrayList<String> list) {
        this.list = list;
    }

    public ArrayList<String> getList() {
        return list;
    }

    public GetAuthors setList(ArrayList<String> list) {
        this.list = list;
        return this;
    }
}
