/*
 * Holds a thought that is being written or edited as a Realm object keyed by id, with its body,
 * author, tags, picture, back side and an optional source. Fields are set through chaining
 * setters, except the back side, whose setter returns nothing. It is filled by the builder from an
 * existing collection thought and saved or removed through the repository.
 */
package com.solrorio.mindzip.app.io.db.create_thought;

import com.solrorio.mindzip.app.io.db.collection.data_base.ThoughtsBackSide;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TemporaryThought extends RealmObject {

    @PrimaryKey
    private String id;

    private String body;
    private String author;
    private String collectionId;
    private String headlineId;
    private String picture;
    /**
     * Stored as a linked Realm object; the builder gives it a fresh copy rather than the
     * collection thought's own back side.
     */
    private ThoughtsBackSide backSide;

    /**
     * The builder sets this to true when the thought comes from an existing collection thought; a
     * thought built from nothing keeps the default false.
     */
    private boolean isSave;

    /**
     * A new instance starts with an empty list so callers can add tags at once, but setTags can
     * still replace it with null.
     */
    private RealmList<String> tags;
    private TemporarySource source;

    public TemporaryThought() {
        tags = new RealmList<>();
    }

    public TemporaryThought setSource(TemporarySource source) {
        this.source = source;
        return this;
    }

    public TemporarySource getSource() {
        return source;
    }

    public boolean isSave() {
        return isSave;
    }

    public TemporaryThought setSave(boolean save) {
        isSave = save;
        return this;
    }

    public ThoughtsBackSide getBackSide() {
        return backSide;
    }

    /**
     * Unlike the other setters this returns void, so it cannot sit inside a setter chain.
     */
    public void setBackSide(ThoughtsBackSide backSide) {
        this.backSide = backSide;
    }

    public String getHeadlineId() {
        return headlineId;
    }

    public TemporaryThought setHeadlineId(String headlineId) {
        this.headlineId = headlineId;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public TemporaryThought setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public TemporaryThought setCollectionId(String collectionId) {
        this.collectionId = collectionId;
        return this;
    }

    public String getId() {
        return id;
    }

    public TemporaryThought setId(String id) {
        this.id = id;
        return this;
    }

    public RealmList<String> getTags() {
        return tags;
    }

    /**
     * The given list is stored as is, not copied, so later changes to it show up in this thought.
     */
    public TemporaryThought setTags(RealmList<String> tags) {
        this.tags = tags;
        return this;
    }

    public String getBody() {
        return body;
    }

    public TemporaryThought setBody(String body) {
        this.body = body;
        return this;
    }

    public String getAuthor() {
        return author;
    }

    public TemporaryThought setAuthor(String author) {
        this.author = author;
        return this;
    }
}
