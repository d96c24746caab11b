/*
 * Gson fills this model of one learning record. Setters return this so values can be chained, and
 * the repetitions list is shared with callers, not copied.
 */
package com.solrorio.mindzip.app.io.rest.common.learning;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's learning state of one collection (topic): its status, its place in the library and
 * one repetition per thought.
 */
public class LearningObj {

    /**
     * This is the id of the learning record itself; the collection it tracks is topicId.
     */
    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    @SerializedName("topic_id")
    private String topicId;

    /**
     * The owner of the record, as the server's user id.
     */
    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * The position is boxed, so it is null when the server sends none, and unboxing it then
     * throws.
     */
    @Expose
    @SerializedName("sort_position")
    private Integer sortPosition;

    /**
     * The server timestamp is kept as a string.
     */
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * The list starts empty, so a missing key leaves no repetitions instead of null; an explicit
     * JSON null still sets it to null.
     */
    @Expose
    @SerializedName("repetitions")
    private List<Repetition> repetitions = new ArrayList<>();

    public String getId() {
        return id;
    }

    public LearningObj setId(String id) {
        this.id = id;
        return this;
    }

    public String getTopicId() {
        return topicId;
    }

    public LearningObj setTopicId(String topicId) {
        this.topicId = topicId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public LearningObj setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public LearningObj setStatus(String status) {
        this.status = status;
        return this;
    }

    public Integer getSortPosition() {
        return sortPosition;
    }

    public LearningObj setSortPosition(Integer sortPosition) {
        this.sortPosition = sortPosition;
        return this;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public LearningObj setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    /**
     * Returns the live list, so edits change this record.
     */
    public List<Repetition> getRepetitions() {
        return repetitions;
    }

    /**
     * Stores the given list itself.
     */
    public LearningObj setRepetitions(List<Repetition> repetitions) {
        this.repetitions = repetitions;
        return this;
    }
}
