/*
 * Gson model of one repetition record tied to a thought by thought_id, holding a count, two dates
 * kept as raw strings, two integer status codes, a finished flag and a love count. Every field is
 * boxed and has no initializer, so any key missing from the JSON reads back as null, and each
 * setter returns the same object for chaining.
 */
package com.solrorio.mindzip.app.io.rest.common.learning;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Repetition {
    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    @SerializedName("thought_id")
    private String thoughtId;

    @Expose
    @SerializedName("count")
    private Integer count;

    /**
     * Stored exactly as the JSON string; no date parsing happens here, and the accessor names keep
     * the underscore spelling.
     */
    @Expose
    @SerializedName("hide_until_date")
    private String hide_until_date;

    @Expose
    @SerializedName("learn_date")
    private String learn_date;

    /**
     * Separate from status below; both are raw integer codes with no mapping to meanings in this
     * class.
     */
    @Expose
    @SerializedName("hide_status")
    private Integer hideStatus;

    @Expose
    @SerializedName("status")
    private Integer status;

    /**
     * Boolean rather than boolean, so testing getFinished() directly in a condition throws
     * NullPointerException when the key was absent.
     */
    @Expose
    @SerializedName("finished")
    private Boolean finished;

    @Expose
    @SerializedName("love_count")
    private Integer love_count;

    public String getId() {
        return id;
    }

    public Repetition setId(String id) {
        this.id = id;
        return this;
    }

    public String getThoughtId() {
        return thoughtId;
    }

    public Repetition setThoughtId(String thoughtId) {
        this.thoughtId = thoughtId;
        return this;
    }

    public Integer getCount() {
        return count;
    }

    public Repetition setCount(Integer count) {
        this.count = count;
        return this;
    }

    public Boolean getFinished() {
        return finished;
    }

    public Repetition setFinished(Boolean finished) {
        this.finished = finished;
        return this;
    }




    public Integer getHideStatus() {
        return hideStatus;
    }

    public Repetition setHideStatus(Integer hideStatus) {
        this.hideStatus = hideStatus;
        return this;
    }

    public String getHide_until_date() {
        return hide_until_date;
    }

    public Repetition setHide_until_date(String hide_until_date) {
        this.hide_until_date = hide_until_date;
        return this;
    }

    public String getLearn_date() {
        return learn_date;
    }

    public Repetition setLearn_date(String learn_date) {
        this.learn_date = learn_date;
        return this;
    }

    public Integer getLove_count() {
        return love_count;
    }

    public Repetition setLove_count(Integer love_count) {
        this.love_count = love_count;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public Repetition setStatus(Integer status) {
        this.status = status;
        return this;
    }
}
