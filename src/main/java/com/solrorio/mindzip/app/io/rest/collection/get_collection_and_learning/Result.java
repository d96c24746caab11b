/*
 * Payload of the collection-with-learning response: Gson fills topic, a Collection, and learning,
 * a LearningObj, from keys of those names.
 */
package com.solrorio.mindzip.app.io.rest.collection.get_collection_and_learning;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.common.Collection;
import com.solrorio.mindzip.app.io.rest.common.learning.LearningObj;

public class Result {

    /**
     * Either getter may return null when its key is missing.
     */
    @Expose
    @SerializedName("learning")
    private LearningObj learning;
    @Expose
    @SerializedName("topic")
    private Collection topic;

    public Collection getTopic() {
        return topic;
    }

    /**
     * Setters return this, letting a Result be built in one chained expression.
     */
    public Result setTopic(Collection topic) {
        this.topic = topic;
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
