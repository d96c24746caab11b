/*
 * Realm record of one user's learning state for a collection, keyed by id and owning an ordered
 * list of LearningRepetition entries. LearningBuilder fills it from REST data and
 * LearningRepository stores and deletes it together with its repetitions.
 */
package com.solrorio.mindzip.app.io.db.learnings;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Learning extends RealmObject {

    /**
     * The primary key lets copyToRealmOrUpdate in LearningRepository overwrite an existing record
     * with the same id instead of adding a duplicate.
     */
    @PrimaryKey
    private String id;
    private String collectionId;
    private String userId;
    /**
     * Holds the value produced by CollectionUtils.convertTimeToLocal in LearningBuilder.
     */
    private Long updatedAt;
    private Integer sortPosition;

    /**
     * Starts as an empty list so an unmanaged Learning can be iterated without a null check.
     */
    private RealmList<LearningRepetition> repetitions = new RealmList<>();

    public RealmList<LearningRepetition> getRepetitions() {
        return repetitions;
    }

    public Learning setRepetitions(RealmList<LearningRepetition> repetitions) {
        this.repetitions = repetitions;
        return this;
    }

    public String getId() {
        return id;
    }

    public Learning setId(String id) {
        this.id = id;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public Learning setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public Learning setCollectionId(String collectionId) {
        this.collectionId = collectionId;
        return this;
    }

    public Integer getSortPosition() {
        return sortPosition;
    }

    public Learning setSortPosition(Integer sortPosition) {
        this.sortPosition = sortPosition;
        return this;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public Learning setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
}
