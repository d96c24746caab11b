/*
 * Realm record of one repetition of a thought within a Learning, keyed by its REST id. Every field
 * except count is a boxed type and stays null when the REST value was absent. Setters return this
 * so LearningBuilder can fill a record in one chained expression.
 */
package com.solrorio.mindzip.app.io.db.learnings;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LearningRepetition extends RealmObject {

    /**
     * As primary key, the id makes copyToRealmOrUpdate replace an existing repetition with the
     * same id rather than insert a second one.
     */
    @PrimaryKey
    private String id;
    private Integer status;
    private Integer loveCount;
    private Integer hideStatus;
    private String thoughtId;
    /**
     * Primitive int, so unlike the boxed fields it cannot be null and defaults to 0.
     */
    private int count;
    /**
     * Long values produced by CollectionUtils.convertTimeToLocal in LearningBuilder; may be null.
     */
    private Long hideUntilDate;
    private Long learnDate;
    /**
     * Boxed Boolean, so it has three states: true, false, or null when not provided.
     */
    private Boolean finished;

    public String getId() {
        return id;
    }

    public LearningRepetition setId(String id) {
        this.id = id;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public LearningRepetition setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public Integer getLoveCount() {
        return loveCount;
    }

    public LearningRepetition setLoveCount(Integer loveCount) {
        this.loveCount = loveCount;
        return this;
    }

    public Integer getHideStatus() {
        return hideStatus;
    }

    public LearningRepetition setHideStatus(Integer hideStatus) {
        this.hideStatus = hideStatus;
        return this;
    }

    public String getThoughtId() {
        return thoughtId;
    }

    public LearningRepetition setThoughtId(String thoughtId) {
        this.thoughtId = thoughtId;
        return this;
    }

    public int getCount() {
        return count;
    }

    public LearningRepetition setCount(int count) {
        this.count = count;
        return this;
    }

    public Long getHideUntilDate() {
        return hideUntilDate;
    }

    public LearningRepetition setHideUntilDate(Long hideUntilDate) {
        this.hideUntilDate = hideUntilDate;
        return this;
    }

    public Long getLearnDate() {
        return learnDate;
    }

    public LearningRepetition setLearnDate(Long learnDate) {
        this.learnDate = learnDate;
        return this;
    }

    public Boolean getFinished() {
        return finished;
    }

    public LearningRepetition setFinished(Boolean finished) {
        this.finished = finished;
        return this;
    }
}
