/*
 * Stores a content author (user name, first and last name, avatar and id) as a Realm object,
 * filled either by setters or by copying from a REST author. It has no primary key, so each saved
 * author is a separate row even when ids match. Equality and hashing take all five fields into
 * account, treating two nulls in the same field as equal.
 */
package com.solrorio.mindzip.app.io.db.discover;

import com.solrorio.mindzip.app.io.rest.common.Author;

import io.realm.RealmObject;

public class DiscoverAuthor extends RealmObject {
    private String user_name;
    private String first_name;
    private String last_name;
    private String avatar;
    private String id;

    public DiscoverAuthor() {
    }

    /**
     * All five fields are copied straight from the REST author, so a null author throws a
     * NullPointerException here.
     */
    public DiscoverAuthor(Author author) {
        user_name = author.getUserName();
        first_name = author.getFirstName();
        id = author.getId();
        last_name = author.getLastName();
        avatar = author.getAvatar();
    }

    public String getUser_name() {
        return user_name;
    }

    public DiscoverAuthor setUser_name(String user_name) {
        this.user_name = user_name;
        return this;
    }

    public String getFirst_name() {
        return first_name;
    }

    public DiscoverAuthor setFirst_name(String first_name) {
        this.first_name = first_name;
        return this;
    }

    public String getId() {
        return id;
    }

    public DiscoverAuthor setId(String id) {
        this.id = id;
        return this;
    }

    public String getLast_name() {
        return last_name;
    }

    public DiscoverAuthor setLast_name(String last_name) {
        this.last_name = last_name;
        return this;
    }

    public String getAvatar() {

        return avatar;
    }

    public DiscoverAuthor setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a subclass instance is never equal to this one even with
        // the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        DiscoverAuthor that = (DiscoverAuthor) o;

        if (user_name != null ? !user_name.equals(that.user_name) : that.user_name != null)
            return false;
        if (first_name != null ? !first_name.equals(that.first_name) : that.first_name != null)
            return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (last_name != null ? !last_name.equals(that.last_name) : that.last_name != null)
            return false;
        // Two authors are equal only when every field matches; the same id with a different avatar
        // is still unequal.
        return avatar != null ? avatar.equals(that.avatar) : that.avatar == null;

    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in with the usual multiply-by-31 step, and a null counts as
        // 0. With only id "a" set, the result goes 0, 0, 97, 3007, 93217.
        int result = user_name != null ? user_name.hashCode() : 0;
        result = 31 * result + (first_name != null ? first_name.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (last_name != null ? last_name.hashCode() : 0);
        result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
        return result;
    }
}
