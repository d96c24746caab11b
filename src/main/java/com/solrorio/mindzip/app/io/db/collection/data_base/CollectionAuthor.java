/*
 * Stores a collection's author, keyed by id so several collections can share one stored author
 * through copyToRealmOrUpdate. When the repository updates a collection, a null name field here
 * means the stored value is kept.
 */
package com.solrorio.mindzip.app.io.db.collection.data_base;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CollectionAuthor extends RealmObject {
    private String userName;
    private String lastName;
    private String firstName;
    @PrimaryKey
    private String id;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
