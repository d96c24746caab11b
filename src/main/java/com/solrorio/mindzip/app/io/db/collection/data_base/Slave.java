/*
 * Realm-persisted pair of an id and a language string, held in the list of MasterSlaveSettings.
 * Each setter returns this so calls can be chained.
 */
package com.solrorio.mindzip.app.io.db.collection.data_base;

import io.realm.RealmObject;

public class Slave extends RealmObject {
    private String id;
    private String language;

    public String getId() {
        return id;
    }

    public Slave setId(String id) {
        this.id = id;
        return this;
    }

    public String getLanguage() {
        return language;
    }

    public Slave setLanguage(String language) {
        this.language = language;
        return this;
    }
}
