/*
 * Holds a locally stored topic built from a REST Collection, with counts and most other scalars
 * kept as strings, nested author and rating objects, and a display-only tooltip flag. One
 * constructor takes an open Realm and copies the nested author and rating into it with
 * copyToRealm, so it must run inside a write transaction. The other leaves them unmanaged so the
 * whole object can be copied later. Setters return this for chaining, and equality depends on the
 * id alone.
 */
package com.solrorio.mindzip.app.io.db.discover;

import com.solrorio.mindzip.app.io.rest.common.Collection;

import io.realm.Realm;
import io.realm.RealmObject;

public class DiscoverTopic extends RealmObject {

    private String id;
    private String summary;
    /**
     * The count arrives from the Collection already as a value assigned straight to this String,
     * unlike counter and subscribersNumber, which are converted.
     */
    private String thoughtsNumber;
    private String status;
    private String counter;
    private String backLanguage;
    private String subscribersNumber;
    private String picture;
    private String type;
    private String category;
    private String name;
    /**
     * Snake-case name is kept in the getter and setter too (getCreated_at), so callers must use
     * that spelling.
     */
    private String created_at;
    private String language;

    /**
     * Neither constructor sets this, so a freshly built topic starts with false until
     * setNeedTooltip is called.
     */
    private boolean needTooltip;

    private DiscoverAuthor author;
    private DiscoverRating rating;

    /**
     * Realm instantiates model classes through a public no-argument constructor, so this must stay
     * even though it sets nothing.
     */
    public DiscoverTopic() {
    }

    /**
     * Use only inside an active Realm write transaction: copyToRealm fails outside one.
     */
    public DiscoverTopic(Collection collection, Realm realm) {
        this.id = collection.getId();
        this.summary = collection.getSummary();
        this.thoughtsNumber = collection.getThoughtsNumber();
        this.status = collection.getStatus();
        // String.valueOf turns the numeric counter into text, e.g. 12 becomes "12".
        this.counter = String.valueOf(collection.getCounter());
        this.subscribersNumber = String.valueOf(collection.getSubscribersNumber());
        this.picture = collection.getPicture();
        this.type = collection.getType();
        // The returned managed copy is stored, not the temporary DiscoverAuthor, so the link
        // points at an object already persisted in this Realm.
        this.author = realm.copyToRealm(new DiscoverAuthor(collection.getAuthor()));
        this.category = collection.getCategory();
        this.name = collection.getName();
        this.created_at = collection.getCreatedAt();
        this.rating = realm.copyToRealm(new DiscoverRating(collection.getRating()));
        this.language = collection.getLanguage();
        // Publish info is optional; without it backLanguage stays null rather than throwing.
        this.backLanguage = collection.getPublishInfo() == null ? null : collection.getPublishInfo().getBackLanguage();
    }

    /**
     * Leaves author and rating unmanaged, so no Realm or transaction is needed here and the caller
     * decides when and how to persist the object graph.
     */
    public DiscoverTopic(Collection collection) {
        this.id = collection.getId();
        this.summary = collection.getSummary();
        this.thoughtsNumber = collection.getThoughtsNumber();
        this.status = collection.getStatus();
        this.counter = String.valueOf(collection.getCounter());
        this.subscribersNumber = String.valueOf(collection.getSubscribersNumber());
        this.picture = collection.getPicture();
        this.type = collection.getType();
        this.author = new DiscoverAuthor(collection.getAuthor());
        this.category = collection.getCategory();
        this.name = collection.getName();
        this.created_at = collection.getCreatedAt();
        this.rating = new DiscoverRating(collection.getRating());
        this.language = collection.getLanguage();
        this.backLanguage = collection.getPublishInfo() == null ? null : collection.getPublishInfo().getBackLanguage();
    }

    public boolean isNeedTooltip() {
        return needTooltip;
    }

    public DiscoverTopic setNeedTooltip(boolean needTooltip) {
        this.needTooltip = needTooltip;
        return this;
    }

    public String getBackLanguage() {
        return backLanguage;
    }

    public void setBackLanguage(String backLanguage) {
        this.backLanguage = backLanguage;
    }

    public String getId() {
        return id;
    }

    public DiscoverTopic setId(String id) {
        this.id = id;
        return this;
    }

    public String getSummary() {
        return summary;
    }

    public DiscoverTopic setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    public String getThoughtsNumber() {
        return thoughtsNumber;
    }

    public DiscoverTopic setThoughtsNumber(String thoughtsNumber) {
        this.thoughtsNumber = thoughtsNumber;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public DiscoverTopic setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getCounter() {
        return counter;
    }

    public DiscoverTopic setCounter(String counter) {
        this.counter = counter;
        return this;
    }

    public String getSubscribersNumber() {
        return subscribersNumber;
    }

    public DiscoverTopic setSubscribersNumber(String subscribersNumber) {
        this.subscribersNumber = subscribersNumber;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public DiscoverTopic setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public String getType() {
        return type;
    }

    public DiscoverTopic setType(String type) {
        this.type = type;
        return this;
    }

    public DiscoverAuthor getAuthor() {
        return author;
    }

    public DiscoverTopic setAuthor(DiscoverAuthor author) {
        this.author = author;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public DiscoverTopic setCategory(String category) {
        this.category = category;
        return this;
    }

    public String getName() {
        return name;
    }

    public DiscoverTopic setName(String name) {
        this.name = name;
        return this;
    }

    public String getCreated_at() {
        return created_at;
    }

    public DiscoverTopic setCreated_at(String created_at) {
        this.created_at = created_at;
        return this;
    }

    public DiscoverRating getRating() {
        return rating;
    }

    public DiscoverTopic setRating(DiscoverRating rating) {
        this.rating = rating;
        return this;
    }

    public String getLanguage() {
        return language;
    }

    public DiscoverTopic setLanguage(String language) {
        this.language = language;
        return this;
    }

    /**
     * Compares only ids, so two topics with the same id but different summaries or counters are
     * equal; two topics with null ids are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DiscoverTopic that = (DiscoverTopic) o;

        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the id, with 0 for a null id.
        return id != null ? id.hashCode() : 0;
    }

}
