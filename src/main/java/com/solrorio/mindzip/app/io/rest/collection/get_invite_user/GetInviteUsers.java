/*
 * Response model whose result key holds a JSON array read into a list of Author entries.
 */
package com.solrorio.mindzip.app.io.rest.collection.get_invite_user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;
import com.solrorio.mindzip.app.io.rest.common.Author;

import java.util.ArrayList;
import java.util.List;

public class GetInviteUsers extends BaseResponse {

    /**
     * The empty default lasts only until the constructor or setList stores the given list, null
     * included.
     */
    @Expose
    @SerializedName("result")
    private List<Author> list = new ArrayList<>();

    public GetInviteUsers(List<Author> list) {
        this.list = list;
    }

    public List<Author> getList() {
        return list;
    }

    public GetInviteUsers setList(List<Author> list) {
        this.list = list;
        return this;
    }

}
