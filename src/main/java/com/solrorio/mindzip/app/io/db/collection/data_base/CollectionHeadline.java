/*
 * Stores a headline of a collection, keyed by id, with a parent collection id and a key flag. The
 * collectionId and key setters return this for chaining. Equality and hash use only the id, so two
 * headlines with the same id but different names are equal, as are two with null ids.
 */
package com.solrorio.mindzip.app.io.db.collection.data_base;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CollectionHeadline extends RealmObject {
    private String collectionId;
    private boolean key;

    @PrimaryKey
    private String id;
    private String name;

    public String getCollectionId() {
        return collectionId;
    }

    public CollectionHeadline setCollectionId(String collectionId) {
        this.collectionId = collectionId;
        return this;
    }

    public boolean isKey() {
        return key;
    }

    public CollectionHeadline setKey(boolean key) {
        this.key = key;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        // Identity, then exact class, then id comparison, where a null id matches only another
        // null id.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CollectionHeadline headline = (CollectionHeadline) o;

        return id != null ? id.equals(headline.id) : headline.id == null;

    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
