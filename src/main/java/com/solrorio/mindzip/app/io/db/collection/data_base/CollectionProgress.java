/*
 * Holds four learning counters for a collection. It has no primary key, so each copyToRealm in the
 * repository stores a separate object rather than updating an existing one. The setters return
 * this, so counts can be chained as new CollectionProgress().setReviewCount(2).setRecallCount(1).
 */
package com.solrorio.mindzip.app.io.db.collection.data_base;

import io.realm.RealmObject;

public class CollectionProgress extends RealmObject {
    private int reviewCount;
    private int recallCount;
    private int memorizeCount;
    private int internalizeCount;

    public CollectionProgress() {
        this.reviewCount = 0;
        this.recallCount = 0;
        this.memorizeCount = 0;
        this.internalizeCount = 0;
    }

    /**
     * Fields are first zeroed and then overwritten by the arguments, so the object ends with
     * exactly the given values: (5, 3, 1, 0) yields review 5, recall 3, memorize 1, internalize 0.
     */
    public CollectionProgress(int reviewCount, int recallCount, int memorizeCount, int internalizeCount) {
        this.reviewCount = 0;
        this.recallCount = 0;
        this.memorizeCount = 0;
        this.internalizeCount = 0;
        this.reviewCount = reviewCount;
        this.recallCount = recallCount;
        this.memorizeCount = memorizeCount;
        this.internalizeCount = internalizeCount;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public CollectionProgress setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
        return this;
    }

    public int getRecallCount() {
        return recallCount;
    }

    public CollectionProgress setRecallCount(int recallCount) {
        this.recallCount = recallCount;
        return this;
    }

    public int getMemorizeCount() {
        return memorizeCount;
    }

    public CollectionProgress setMemorizeCount(int memorizeCount) {
        this.memorizeCount = memorizeCount;
        return this;
    }

    public int getInternalizeCount() {
        return internalizeCount;
    }

    public CollectionProgress setInternalizeCount(int internalizeCount) {
        this.internalizeCount = internalizeCount;
        return this;
    }
}
