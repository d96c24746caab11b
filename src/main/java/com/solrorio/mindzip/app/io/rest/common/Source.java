/*
 * Gson fills this model from server answers. A second path builds it from a stored ThoughtSource,
 * so a local source can be sent back in the same shape. The setters return this so they can be
 * chained.
 */
package com.solrorio.mindzip.app.io.rest.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.db.collection.data_base.ThoughtSource;

/**
 * Where a thought or a collection comes from: a link, video, book or another collection.
 */
public class Source {

    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("picture")
    private String picture;

    /**
     * The image the server found on the source page; used when no picture was set.
     */
    @Expose
    @SerializedName("image")
    private String picture2;

    /**
     * This is the id of the owning thought, sent as thought_id.
     */
    @Expose
    @SerializedName("thought_id")
    private String thoughtId;

    /**
     * The field is named collectionId here but is read and written as topic_id, the server's word
     * for a collection.
     */
    @Expose
    @SerializedName("topic_id")
    private String collectionId;

    /**
     * Gson uses this no-argument constructor, so all fields start null before the JSON is applied.
     */
    public Source() {
    }

    /**
     * Builds the network model from a stored thought source.
     */
    public Source(ThoughtSource source) {
        // Copies eight fields one to one and throws NullPointerException on a null source.
        // picture2 has no stored counterpart here and stays null, so only the explicit picture
        // carries over.
        this.id = source.getId();
        this.type = source.getType();
        this.title = source.getTitle();
        this.link = source.getLink();
        this.description = source.getDescription();
        this.picture = source.getPicture();
        // The stored getThoughtsId() feeds thoughtId, which serializes as thought_id.
        this.thoughtId = source.getThoughtsId();
        this.collectionId = source.getCollectionId();
    }

    public String getId() {
        return id;
    }

    public Source setId(String id) {
        this.id = id;
        return this;
    }

    public String getType() {
        return type;
    }

    public Source setType(String type) {
        this.type = type;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public Source setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getLink() {
        return link;
    }

    public Source setLink(String link) {
        this.link = link;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public Source setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public Source setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    /**
     * Returns null for a Source built from a ThoughtSource, since that constructor does not set
     * it.
     */
    public String getPicture2() {
        return picture2;
    }

    public Source setPicture2(String picture2) {
        this.picture2 = picture2;
        return this;
    }

    public String getThoughtId() {
        return thoughtId;
    }

    public Source setThoughtId(String thoughtId) {
        this.thoughtId = thoughtId;
        return this;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public Source setCollectionId(String collectionId) {
        this.collectionId = collectionId;
        return this;
    }
}
