/*
 * Realm-persisted description of where a thought came from: title, type, link, picture,
 * description, and the ids of the owning collection and thoughts, keyed by id. Setters for title,
 * type, link and id return void, while the other four return this for chaining.
 */
package com.solrorio.mindzip.app.io.db.collection.data_base;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ThoughtSource extends RealmObject {

    private String title;
    private String type;
    private String link;
    /**
     * Primary key, and the only field that equals and hashCode look at.
     */
    @PrimaryKey
    private String id;
    private String collectionId;
    private String picture;
    private String description;
    private String thoughtsId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public ThoughtSource setCollectionId(String collectionId) {
        this.collectionId = collectionId;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public ThoughtSource setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public ThoughtSource setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getThoughtsId() {
        return thoughtsId;
    }

    public ThoughtSource setThoughtsId(String thoughtsId) {
        this.thoughtsId = thoughtsId;
        return this;
    }

    /**
     * Two sources are equal when they are the same class and their ids are equal or both null. All
     * other fields are ignored, so a hash set keeps one source per id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ThoughtSource that = (ThoughtSource) o;

        return id != null ? id.equals(that.id) : that.id == null;
    }

    /**
     * Consistent with equals: hashes only the id, and gives 0 when the id is null.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
