/*
 * Decodes the videos answer: BaseResponse plus a list of Video entries under the key result.
 */
package com.solrorio.mindzip.app.io.rest.profile.get_videos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos a user's collections come from.
 */
public class VideosResponse extends BaseResponse {

    /**
     * Starts empty, so a missing result key reads as no videos rather than null.
     */
    @Expose
    @SerializedName("result")
    private List<Video> result = new ArrayList<>();

    public List<Video> getResult() {
        return result;
    }

    public VideosResponse setResult(List<Video> result) {
        this.result = result;
        return this;
    }
}
