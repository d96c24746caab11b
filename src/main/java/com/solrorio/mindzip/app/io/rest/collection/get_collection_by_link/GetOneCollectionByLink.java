/*
 * Response model whose JSON result object maps straight to a single Collection, next to the
 * inherited meta.
 */
package com.solrorio.mindzip.app.io.rest.collection.get_collection_by_link;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;
import com.solrorio.mindzip.app.io.rest.common.Collection;

public class GetOneCollectionByLink extends BaseResponse {

    /**
     * Package-private rather than private, so classes in this package can read it directly; null
     * when result is absent.
     */
    @Expose
    @SerializedName("result")
    Collection collection;


    public GetOneCollectionByLink(Collection collection) {
        this.collection = collection;
    }

    public Collection getCollection() {
        return collection;
    }

    public GetOneCollectionByLink setCollection(Collection collection) {
        this.collection = collection;
        return this;
    }
}
