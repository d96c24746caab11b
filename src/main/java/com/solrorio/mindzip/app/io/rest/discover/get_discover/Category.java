/*
 * Gson fills this model of one discover category, and each setter returns this for chaining. Its
 * collections are full Collection objects parsed by the same rules.
 */
package com.solrorio.mindzip.app.io.rest.discover.get_discover;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.common.Collection;

import java.util.List;

/**
 * A discover category (interest) with its collections.
 */
public class Category {

    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Icon, picture and background are kept as the server's strings.
     */
    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("picture")
    private String picture;

    @Expose
    @SerializedName("background")
    private String background;

    /**
     * The list is read from the key "topics", the server's word for collections. It has no
     * initializer, so it is null when the key is missing, unlike the lists in Collection, which
     * default to empty.
     */
    @Expose
    @SerializedName("topics")
    private List<Collection> collections;

    public String getId() {
        return id;
    }

    public Category setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public Category setName(String name) {
        this.name = name;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public Category setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public Category setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public String getBackground() {
        return background;
    }

    public Category setBackground(String background) {
        this.background = background;
        return this;
    }

    /**
     * May return null, so check it before iterating.
     */
    public List<Collection> getCollections() {
        return collections;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public Category setCollections(List<Collection> collections) {
        this.collections = collections;
        return this;
    }
}
