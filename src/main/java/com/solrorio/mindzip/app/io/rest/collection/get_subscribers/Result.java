/*
 * Gson model holding an Author array read from the users key.
 */
package com.solrorio.mindzip.app.io.rest.collection.get_subscribers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.common.Author;

public class Result {

    /**
     * Empty by default, so an absent key gives length zero instead of null.
     */
    @Expose
    @SerializedName("users")
    private Author[] users = new Author[]{};

    public Author[] getUsers() {
        return users;
    }

    public Result setUsers(Author[] users) {
        this.users = users;
        return this;
    }
}
