/*
 * Stores a discover category as a Realm object keyed by id, with its display fields, an owner flag
 * and lists of discover topics. A category is built or refreshed from a REST category: each REST
 * collection becomes a new topic that is copied into the given Realm and added to the topic list.
 * The time and full lists are never filled by this class and only change through their setters.
 * Equality and hashing use only the id, so two categories with the same id count as equal whatever
 * their names or topics.
 */
package com.solrorio.mindzip.app.io.db.discover;

import com.solrorio.mindzip.app.io.rest.common.Collection;
import com.solrorio.mindzip.app.io.rest.discover.get_discover.Category;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DiscoverCategory extends RealmObject {

    @PrimaryKey
    private String id;
    private String name;
    private String icon;
    private String picture;
    /**
     * The owner flag comes from the caller, not from the REST category.
     */
    private boolean isMy;
    private String background;
    private RealmList<DiscoverTopic> topics;
    private RealmList<DiscoverTopic> timeList;
    private RealmList<DiscoverTopic> fullList;

    /**
     * copyToRealm is called for every topic, so this constructor must run inside a write
     * transaction on the given Realm.
     */
    public DiscoverCategory(Category category, boolean isMy, Realm realm) {
        this.id = category.getId();
        this.name = category.getName();
        this.icon = category.getIcon();
        this.picture = category.getPicture();
        this.isMy = isMy;
        this.background = category.getBackground();

        // With no collections in the REST category the topic list ends up empty, never null.
        topics = new RealmList<>();
        if (category.getCollections() != null) {
            List<Collection> list = category.getCollections();
            for (Collection c : list) {
                DiscoverTopic topic = new DiscoverTopic(c, realm);
                // The list holds the managed copy returned by copyToRealm, not the unmanaged topic
                // that was just built.
                topics.add(realm.copyToRealm(topic));
            }
        }
    }

    /**
     * Refreshes every field except the id, which is the primary key and stays as it is; the same
     * write-transaction rule as the constructor applies.
     */
    public void update(Category category, boolean isMy, Realm realm) {
        this.name = category.getName();
        this.icon = category.getIcon();
        this.picture = category.getPicture();
        this.isMy = isMy;
        this.background = category.getBackground();

        // The old topic list is replaced, not merged, so topics no longer in the REST category
        // drop out of this list.
        topics = new RealmList<>();
        if (category.getCollections() != null) {
            List<Collection> list = category.getCollections();
            for (Collection c : list) {
                DiscoverTopic topic = new DiscoverTopic(c, realm);
                topics.add(realm.copyToRealm(topic));
            }
        }
    }

    public RealmList<DiscoverTopic> getTimeList() {
        return timeList;
    }

    public DiscoverCategory setTimeList(RealmList<DiscoverTopic> timeList) {
        this.timeList = timeList;
        return this;
    }
    public RealmList<DiscoverTopic> getFullList() {
        return fullList;
    }

    public DiscoverCategory setFullList(RealmList<DiscoverTopic> fullList) {
        this.fullList = fullList;
        return this;
    }

    /**
     * Realm needs a public no-argument constructor to build instances; it leaves every list null.
     */
    public DiscoverCategory() {
    }

    public String getId() {
        return id;
    }

    public boolean isMy() {
        return isMy;
    }

    public DiscoverCategory setMy(boolean my) {
        isMy = my;
        return this;
    }

    public DiscoverCategory setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public DiscoverCategory setName(String name) {
        this.name = name;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public DiscoverCategory setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public String getBackground() {
        return background;
    }

    public DiscoverCategory setBackground(String background) {
        this.background = background;
        return this;
    }

    public RealmList<DiscoverTopic> getTopics() {
        return topics;
    }

    public DiscoverCategory setTopics(RealmList<DiscoverTopic> topics) {
        this.topics = topics;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public DiscoverCategory setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DiscoverCategory that = (DiscoverCategory) o;

        // Only ids are compared, so a category with id "x" equals any other "x" even if the names
        // differ, and two null ids are equal.
        return id != null ? id.equals(that.id) : that.id == null;

    }

    @Override
    public int hashCode() {
        // Matches equals: the hash is that of the id, or 0 when the id is null.
        return id != null ? id.hashCode() : 0;
    }
}
