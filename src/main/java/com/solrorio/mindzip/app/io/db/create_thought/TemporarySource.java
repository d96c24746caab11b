/*
 * Stores a thought's source (link, type, picture, title, description and the owning collection and
 * thought ids) as a Realm object keyed by id. Each setter returns the same instance so fields can
 * be set in a chain.
 */
package com.solrorio.mindzip.app.io.db.create_thought;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TemporarySource extends RealmObject {

    /**
     * The id is the primary key, so saving a second source with the same id replaces the stored
     * one instead of adding a row.
     */
    @PrimaryKey
    private String id;

    private String picture;
    private String title;
    private String description;

    private String link;
    private String type;
    private String collectionId;
    private String thoughtsId;

    /**
     * Realm needs a public no-argument constructor to build instances, so this stays even though
     * nothing in it runs.
     */
    public TemporarySource() {
    }

    public String getLink() {
        return link;
    }

    public TemporarySource setLink(String link) {
        this.link = link;
        return this;
    }

    public String getId() {
        return id;
    }

    public TemporarySource setId(String id) {
        this.id = id;
        return this;
    }

    public String getType() {
        return type;
    }

    public TemporarySource setType(String type) {
        this.type = type;
        return this;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public TemporarySource setCollectionId(String collectionId) {
        this.collectionId = collectionId;
        return this;
    }

    public String getThoughtsId() {
        return thoughtsId;
    }

    public TemporarySource setThoughtsId(String thoughtsId) {
        this.thoughtsId = thoughtsId;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public TemporarySource setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public TemporarySource setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public TemporarySource setDescription(String description) {
        this.description = description;
        return this;
    }
}
