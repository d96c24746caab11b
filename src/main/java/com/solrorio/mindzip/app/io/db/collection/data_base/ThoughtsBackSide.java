/*
 * Realm-persisted pair of a name string and a picture string. Its setters return this so they can
 * be chained.
 */
package com.solrorio.mindzip.app.io.db.collection.data_base;

import io.realm.RealmObject;

public class ThoughtsBackSide extends RealmObject {
    private String name;
    private String picture;

    public String getName() {
        return name;
    }

    public ThoughtsBackSide setName(String name) {
        this.name = name;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public ThoughtsBackSide setPicture(String picture) {
        this.picture = picture;
        return this;
    }
}
