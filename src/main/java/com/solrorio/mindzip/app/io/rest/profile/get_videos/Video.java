/*
 * One video entry from the videos answer: four strings decoded from title, description, link and
 * picture, plus the Collection objects listed under topics. VideosResponse holds a list of these.
 * Setters return this, so calls can be chained.
 */
package com.solrorio.mindzip.app.io.rest.profile.get_videos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.common.Collection;

import java.util.ArrayList;
import java.util.List;

/**
 * A video a user's collections come from, with those collections.
 */
public class Video {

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
     * The JSON key is topics, while the field and its accessors say collections. The list starts
     * empty, so a video without that key gives an empty list.
     */
    @Expose
    @SerializedName("topics")
    private List<Collection> collections = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public Video setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public Video setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getLink() {
        return link;
    }

    public Video setLink(String link) {
        this.link = link;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public Video setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public List<Collection> getCollections() {
        return collections;
    }

    /**
     * Stores the given list itself, so later changes to it show through getCollections.
     */
    public Video setCollections(List<Collection> collections) {
        this.collections = collections;
        return this;
    }
}
