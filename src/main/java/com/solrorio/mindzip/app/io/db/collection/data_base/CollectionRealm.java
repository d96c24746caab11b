/*
 * Defines the Realm-persisted record for one collection. It holds scalar metadata, embedded
 * related objects (rating, author, publish info, progress, settings), and lists of thoughts,
 * headlines, sources, tags and categories. Most setters return the instance, so a new collection
 * can be built in one chained expression before it is written. setCollectionPublishInfo and
 * setBackLanguage return nothing, so they end a chain. equals and hashCode rest on id alone, which
 * is also the Realm primary key.
 */
package com.solrorio.mindzip.app.io.db.collection.data_base;

import com.solrorio.mindzip.app.io.db.user.helper.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CollectionRealm extends RealmObject {
    /**
     * As the primary key, id is unique among CollectionRealm rows in a Realm. copyToRealm with an
     * id already stored fails, while copyToRealmOrUpdate overwrites that row.
     */
    @PrimaryKey
    private String id;
    /**
     * Boxed types let Realm store null here, so these getters may return null and callers that
     * unbox them must check first.
     */
    private Long updatedAt;
    private Long createdAt;
    private Integer subscribersNumber;
    private CollectionRating rating;
    private String collectionType;
    private String summary;
    private String picture;
    private String name;
    private String collectionStatus;
    private String learningStatus;
    private CollectionAuthor author;
    private CollectionPublishInfo collectionPublishInfo;
    private String language;
    private String backLanguage;
    /**
     * Each list starts empty rather than null, so an instance made with new can be appended to at
     * once. Each list setter replaces the whole list, and passing null makes its getter return
     * null on an unmanaged instance.
     */
    private RealmList<CollectionThought> thoughts = new RealmList<>();
    private RealmList<CollectionHeadline> headlines = new RealmList();
    private RealmList<CollectionSource> sources = new RealmList();
    private RealmList<String> tags = new RealmList();
    /**
     * Tags are stored as plain strings, but categories are RealmString objects, so the two lists
     * are filled differently.
     */
    private RealmList<RealmString> categories = new RealmList();
    private CollectionProgress progress;
    private String learningId;
    private MasterSlaveSettings masterSlaveSettings;
    private Integer sortPosition;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads rows back.
     */
    public CollectionRealm() {
    }

    public String getCollectionType() {
        return collectionType;
    }

    public CollectionRealm setCollectionType(String collectionType) {
        this.collectionType = collectionType;
        return this;
    }

    public MasterSlaveSettings getMasterSlaveSettings() {
        return masterSlaveSettings;
    }

    public CollectionRealm setMasterSlaveSettings(MasterSlaveSettings masterSlaveSettings) {
        this.masterSlaveSettings = masterSlaveSettings;
        return this;
    }

    /**
     * getPublishInfo and getCollectionPublishInfo read the same field. setPublishInfo returns this
     * for chaining, while setCollectionPublishInfo returns nothing.
     */
    public CollectionPublishInfo getPublishInfo() {
        return collectionPublishInfo;
    }

    public CollectionRealm setPublishInfo(CollectionPublishInfo collectionPublishInfo) {
        this.collectionPublishInfo = collectionPublishInfo;
        return this;
    }

    public CollectionProgress getProgress() {
        return progress;
    }

    public CollectionRealm setProgress(CollectionProgress progress) {
        this.progress = progress;
        return this;
    }

    public String getId() {
        return id;
    }


    /**
     * id drives equals and hashCode. Changing it after the object is in a HashSet or used as a
     * HashMap key leaves it under the old hash, where lookups miss it.
     */
    public CollectionRealm setId(String id) {
        this.id = id;
        return this;
    }

    public Integer getSortPosition() {
        return sortPosition;
    }

    public CollectionRealm setSortPosition(Integer sortPosition) {
        this.sortPosition = sortPosition;
        return this;
    }

    public String getName() {
        return name;
    }

    public CollectionRealm setName(String name) {
        this.name = name;
        return this;
    }

    public CollectionPublishInfo getCollectionPublishInfo() {
        return collectionPublishInfo;
    }

    public void setCollectionPublishInfo(CollectionPublishInfo collectionPublishInfo) {
        this.collectionPublishInfo = collectionPublishInfo;
    }

    public String getBackLanguage() {
        return backLanguage;
    }

    /**
     * Writes backLanguage, which is stored separately from the language field set by setLanguage.
     */
    public void setBackLanguage(String newLanguage) {
        this.backLanguage = newLanguage;
    }

    public String getPicture() {
        return picture;
    }

    public CollectionRealm setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public String getSummary() {
        return summary;
    }

    public CollectionRealm setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    public String getLanguage() {
        return language;
    }

    public CollectionRealm setLanguage(String language) {
        this.language = language;
        return this;
    }

    public String getCollectionStatus() {
        return collectionStatus;
    }

    public CollectionRealm setCollectionStatus(String collectionStatus) {
        this.collectionStatus = collectionStatus;
        return this;
    }

    public String getLearningStatus() {
        return learningStatus;
    }

    public CollectionRealm setLearningStatus(String learningStatus) {
        this.learningStatus = learningStatus;
        return this;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public CollectionRealm setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public CollectionRealm setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public Integer getSubscribersNumber() {
        return subscribersNumber;
    }

    public CollectionRealm setSubscribersNumber(Integer subscribersNumber) {
        this.subscribersNumber = subscribersNumber;
        return this;
    }

    public CollectionRating getRating() {
        return rating;
    }

    public CollectionRealm setRating(CollectionRating rating) {
        this.rating = rating;
        return this;
    }

    public CollectionAuthor getAuthor() {
        return author;
    }

    public CollectionRealm setAuthor(CollectionAuthor author) {
        this.author = author;
        return this;
    }

    public RealmList<CollectionThought> getThoughts() {
        return thoughts;
    }

    public CollectionRealm setThoughts(RealmList<CollectionThought> thoughts) {
        this.thoughts = thoughts;
        return this;
    }

    public RealmList<CollectionHeadline> getHeadlines() {
        return headlines;
    }

    public CollectionRealm setHeadlines(RealmList<CollectionHeadline> headlines) {
        this.headlines = headlines;
        return this;
    }

    public String getLearningId() {
        return learningId;
    }

    public CollectionRealm setLearningId(String learningId) {
        this.learningId = learningId;
        return this;
    }


    public RealmList<CollectionSource> getSources() {
        return sources;
    }

    public CollectionRealm setSources(RealmList<CollectionSource> sources) {
        this.sources = sources;
        return this;
    }

    public RealmList<String> getTags() {
        return tags;
    }

    public CollectionRealm setTags(RealmList<String> tags) {
        this.tags = tags;
        return this;
    }

    public RealmList<RealmString> getCategories() {
        return categories;
    }

    public CollectionRealm setCategories(RealmList<RealmString> categories) {
        this.categories = categories;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of any subclass, including the proxy class Realm
        // generates for managed objects, never equals a plain CollectionRealm, even when both have
        // the same id.
        if (o == null || getClass() != o.getClass()) return false;
        CollectionRealm that = (CollectionRealm) o;
        // Only ids are compared, and two null ids count as equal. So two new collections built
        // without setId are equal, and a HashSet keeps just one of them.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null id hashes to 0, and equal ids give equal hashes.
        return id != null ? id.hashCode() : 0;
    }
}
