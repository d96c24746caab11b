/*
 * Gson model of publishing settings: a back language, a destination, published and draft flags, a
 * list of user ids, a reader-visibility flag and a publish time kept as a raw string. The class
 * declares no constructor, so Gson's no-argument path runs the field initializers and any key
 * missing from the JSON keeps its default.
 */
package com.solrorio.mindzip.app.io.rest.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PublishInfo {
    public String getBackLanguage() {
        return backLanguage;
    }

    /**
     * Returns void, unlike the other setters here, so it cannot sit in a chain.
     */
    public void setBackLanguage(String backLanguage) {
        this.backLanguage = backLanguage;
    }

    @Expose
    @SerializedName("back_language")
    private String backLanguage;

    @Expose
    @SerializedName("destination")
    private String destination;
    @Expose
    @SerializedName("published")
    private boolean published;
    /**
     * Starts as an empty list rather than null, so callers can iterate it before any setter or
     * JSON fills it.
     */
    @Expose
    @SerializedName("user_ids")
    private List<String> list = new ArrayList<>();
    /**
     * Defaults to true, so readers are shown unless the JSON or a caller turns it off.
     */
    @Expose
    @SerializedName("show_readers")
    private boolean showReaders = true;
    @Expose
    @SerializedName("published_at")
    private String publishedAt;

    @Expose
    @SerializedName("is_draft")
    private boolean isDraft;

    public boolean isPublished() {
        return published;
    }

    public PublishInfo setPublished(boolean published) {
        this.published = published;
        return this;
    }

    public List<String> getList() {
        return list;
    }

    /**
     * Stores the given reference as it is; passing null replaces the empty default with null.
     */
    public PublishInfo setList(List<String> list) {
        this.list = list;
        return this;
    }

    public boolean isShowReaders() {
        return showReaders;
    }

    public PublishInfo setShowReaders(boolean showReaders) {
        this.showReaders = showReaders;
        return this;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public PublishInfo setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
        return this;
    }

    public boolean isDraft() {
        return isDraft;
    }

    public PublishInfo setDraft(boolean draft) {
        isDraft = draft;
        return this;
    }

    public String getDestination() {
        return destination;
    }

    public PublishInfo setDestination(String destination) {
        this.destination = destination;
        return this;
    }
}
