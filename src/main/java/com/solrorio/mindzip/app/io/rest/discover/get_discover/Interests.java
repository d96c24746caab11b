/*
 * Gson model of one interest in the discover response: its name, background, icon and the topics
 * under it. None of its fields carry @Expose, so a Gson built to require @Expose would leave all
 * of them null; the setters chain.
 */
package com.solrorio.mindzip.app.io.rest.discover.get_discover;

import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.common.Collection;

public class Interests{

    /**
     * The JSON key topics fills this array; it has no initializer, so it is null when the key is
     * absent.
     */
    @SerializedName("topics")
    private Collection[] collections;

    public String getName() {
        return name;
    }

    public Interests setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * The name comes from the JSON key interest, not name.
     */
    @SerializedName("interest")
    private String name;

    public String getBackground() {
        return background;
    }

    public Interests setBackground(String background) {
        this.background = background;
        return this;
    }

    @SerializedName("background")
    private String background;

    public String getIcon() {
        return icon;
    }

    public Interests setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    @SerializedName("icon")
    private String icon;

    public Collection[] getCollections() {
        return collections;
    }

    public Interests setCollections(Collection[] collections) {
        this.collections = collections;
        return this;
    }
}
