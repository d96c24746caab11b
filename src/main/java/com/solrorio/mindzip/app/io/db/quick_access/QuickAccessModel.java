/*
 * Realm-stored quick-access entry keyed by id, with a name, a picture and a needBorder flag;
 * setters return the object so calls chain, and equality and hashing use the id alone.
 */
package com.solrorio.mindzip.app.io.db.quick_access;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class QuickAccessModel extends RealmObject {
    @PrimaryKey
    private String id;
    private String name;
    private boolean needBorder;
    private String picture;

    public String getId() {
        return id;
    }

    public QuickAccessModel setId(String id) {
        this.id = id;
        return this;
    }

    public QuickAccessModel(String id) {
        this.id = id;
    }

    /**
     * Realm needs a public no-argument constructor to create instances when it reads rows.
     */
    public QuickAccessModel() {
    }

    public String getName() {
        return name;
    }

    public QuickAccessModel setName(String name) {
        this.name = name;
        return this;
    }

    public boolean isNeedBorder() {
        return needBorder;
    }

    public QuickAccessModel setNeedBorder(boolean needBorder) {
        this.needBorder = needBorder;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public QuickAccessModel setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QuickAccessModel that = (QuickAccessModel) o;

        // Only the id is compared, so two entries with the same id but different names are equal,
        // and two entries whose ids are both null are equal too.
        return id != null ? id.equals(that.id) : that.id == null;

    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }
}
