/*
 * Decodes the books answer: BaseResponse plus a list of Book entries under the key result.
 */
package com.solrorio.mindzip.app.io.rest.profile.get_books;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The books a user's collections come from.
 */
public class BooksResponse extends BaseResponse {

    /**
     * Starts empty, so a missing result key reads as no books rather than null.
     */
    @Expose
    @SerializedName("result")
    private List<Book> result = new ArrayList<>();

    public List<Book> getResult() {
        return result;
    }

    public BooksResponse setResult(List<Book> result) {
        this.result = result;
        return this;
    }
}
