package com.solrorio.mindzip.app.io.rest.other.get_pushes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Display part of a push: title and text (HTML), its kind (user, new_follower, topic,
 * new_subscribers_report, thought) and the id(s) it points to, comma-separated.
 */
public class Options {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("kind")
    private String kind;

    @Expose
    @SerializedName("ids")
    private String ids;

    public String getTitle() {
        return title;
    }

    public Options setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getText() {
        return text;
    }

    public Options setText(String text) {
        this.text = text;
        return this;
    }

    public String getKind() {
        return kind;
    }

    public Options setKind(String kind) {
        this.kind = kind;
        return this;
    }

    public String getIds() {
        return ids;
    }

    public Options setIds(String ids) {
        this.ids = ids;
        return this;
    }
}
