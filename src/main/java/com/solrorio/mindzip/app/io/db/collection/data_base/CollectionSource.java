/*
 * Realm-persisted description of one source, keyed by a unique id and carrying type, title, link,
 * description and picture text. Only setDescription and setPicture return the instance. Calls to
 * the void setters must therefore stand alone, and any chain has to start with one of those two.
 */
package com.solrorio.mindzip.app.io.db.collection.data_base;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CollectionSource extends RealmObject {
    /**
     * As the primary key, each id may belong to only one CollectionSource row in a Realm.
     */
    @PrimaryKey
    private String id;
    private String type;
    private String title;
    private String link;
    private String description;
    private String picture;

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

    public String getDescription() {
        return description;
    }

    public CollectionSource setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public CollectionSource setPicture(String picture) {
        this.picture = picture;
        return this;
    }
}
