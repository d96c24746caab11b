/*
 * Payload of the one-collection response: the topic key fills a Collection and the learning key a
 * LearningObj.
 */
package com.solrorio.mindzip.app.io.rest.collection.get_one_collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.common.Collection;
import com.solrorio.mindzip.app.io.rest.common.learning.LearningObj;

public class Result {

    @Expose
    @SerializedName("topic")
    private Collection collection;
    @Expose
    @SerializedName("learning")
    private LearningObj learning;

    /**
     * Only a two-argument constructor exists; either argument may be null.
     */
    public Result(Collection collection, LearningObj learning) {
        this.collection = collection;
        this.learning = learning;
    }

    public Collection getCollection() {
        return collection;
    }

    public Result setCollection(Collection collection) {
        this.collection = collection;
        return this;
    }

    public LearningObj getLearning() {
        return learning;
    }

    public Result setLearning(LearningObj learning) {
        this.learning = learning;
        return this;
    }
}
