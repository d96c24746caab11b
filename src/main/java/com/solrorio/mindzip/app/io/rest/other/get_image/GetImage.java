/*
 * One decoded image-search answer: BaseResponse plus a list of Hit objects under the key hits.
 */
package com.solrorio.mindzip.app.io.rest.other.get_image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

import java.util.List;

/**
 * One page of the image search.
 */
public class GetImage extends BaseResponse {

    /**
     * Unlike most list fields here it has no default, so it is null when hits is absent.
     */
    @Expose
    @SerializedName("hits")
    private List<Hit> hits;

    public List<Hit> getHits() {
        return hits;
    }

    public GetImage setHits(List<Hit> hits) {
        this.hits = hits;
        return this;
    }
}
