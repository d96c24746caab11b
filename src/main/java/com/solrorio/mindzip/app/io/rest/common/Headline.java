/*
 * Holds a chapter's server id and name. Gson fills it, or it is built directly through the
 * two-argument constructor, and the setters chain.
 */
package com.solrorio.mindzip.app.io.rest.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Chapter of a collection; thoughts point to it through their headline id.
 */
public class Headline {

    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * There is no no-argument constructor, so Gson creates instances without running this one and
     * sets both fields from the JSON.
     */
    public Headline(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public Headline setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public Headline setName(String name) {
        this.name = name;
        return this;
    }
}
