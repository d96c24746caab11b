/*
 * Gson model holding two lists, Collection entries from topics and LearningObj entries from
 * learnings.
 */
package com.solrorio.mindzip.app.io.rest.collection.get_my_collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.common.Collection;
import com.solrorio.mindzip.app.io.rest.common.learning.LearningObj;

import java.util.ArrayList;
import java.util.List;

public class Result {

    /**
     * With no explicit constructor, the class gets a no-argument one, so these empty defaults
     * stand when a key is absent; a JSON null still replaces them.
     */
    @Expose
    @SerializedName("topics")
    private List<Collection> list = new ArrayList<>();
    @Expose
    @SerializedName("learnings")
    private List<LearningObj> learning = new ArrayList<>();

    public List<Collection> getList() {
        return list;
    }

    public Result setList(List<Collection> list) {
        this.list = list;
        return this;
    }

    public List<LearningObj> getLearning() {
        return learning;
    }

    public Result setLearning(List<LearningObj> learning) {
        this.learning = learning;
        return this;
    }
}
