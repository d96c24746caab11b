/*
 * One blog entry from the blogs answer: five strings decoded from title, description, link,
 * picture and favicon_url, plus the Collection objects listed under topics. BlogsResponse holds a
 * list of these. Setters return this, so calls can be chained.
 */
package com.solrorio.mindzip.app.io.rest.profile.get_blogs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.common.Collection;

import java.util.ArrayList;
import java.util.List;

/**
 * A blog a user's collections come from, with those collections.
 */
public class Blog {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("picture")
    private String picture;

    /**
     * The JSON key favicon_url maps to the camel-case field faviconUrl.
     */
    @Expose
    @SerializedName("favicon_url")
    private String faviconUrl;

    /**
     * The JSON key is topics, while the field and its accessors say collections. The list starts
     * empty, so a blog without topics yields an empty list.
     */
    @Expose
    @SerializedName("topics")
    private List<Collection> collections = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public Blog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public Blog setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getLink() {
        return link;
    }

    public Blog setLink(String link) {
        this.link = link;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public Blog setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public String getFaviconUrl() {
        return faviconUrl;
    }

    public Blog setFaviconUrl(String faviconUrl) {
        this.faviconUrl = faviconUrl;
        return this;
    }

    public List<Collection> getCollections() {
        return collections;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getCollections.
     */
    public Blog setCollections(List<Collection> collections) {
        this.collections = collections;
        return this;
    }
}
