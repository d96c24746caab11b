/*
 * Gson model of rating figures: participant and loved counts as Integer, and liked, hidden and
 * rating as Double. All are boxed with no initializer, so a key missing from the JSON leaves that
 * field null.
 */
package com.solrorio.mindzip.app.io.rest.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rating {

    public Integer getParticipants() {
        return participants;
    }

    public void setParticipants(Integer participants) {
        this.participants = participants;
    }

    public Integer getLoved() {
        return loved;
    }

    public void setLoved(Integer loved) {
        this.loved = loved;
    }

    /**
     * liked is a Double while loved is an Integer, so Gson accepts a fractional liked value but
     * fails on a fractional loved value.
     */
    public Double getLiked() {
        return liked;
    }

    public void setLiked(Double liked) {
        this.liked = liked;
    }

    public Double getHidden() {
        return hidden;
    }

    public void setHidden(Double hidden) {
        this.hidden = hidden;
    }

    /**
     * May return null; unboxing it without a check throws NullPointerException.
     */
    public Double getRating() {
        return rating;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    @Expose
    @SerializedName("participants")
    private Integer participants;
    @Expose
    @SerializedName("loved")
    private Integer loved;
    @Expose
    @SerializedName("liked")
    private Double liked;
    @Expose
    @SerializedName("hidden")
    private Double hidden;
    @Expose
    @SerializedName("rating")
    private Double rating;
}
