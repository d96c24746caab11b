/*
 * Realm record for the study coach's daily state: a status code, update and streak timestamps,
 * today's thoughts and collections, and minute, goal and learned counters. The constructor fixes
 * the primary key, so every instance names the same row. StudyInfoRepository also clears all
 * StudyCoachDto and StudyCollection rows before copying one in, so that path leaves a single plan
 * stored.
 */
package com.solrorio.mindzip.app.io.db.study_info;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StudyCoachDto extends RealmObject {

    /**
     * Values for status; a new instance starts at 0, which is STATUS_PLAN.
     */
    public static final int STATUS_PLAN = 0;
    public static final int STATUS_DUE = 1;
    public static final int STATUS_NEW = 2;

    @PrimaryKey
    private String id;

    private int status;

    /**
     * Starts at 0L, so getLastUpdate on a fresh instance returns 0 rather than unboxing null.
     */
    private Long lastUpdate = 0L;

    /**
     * Both streak timestamps stay null until set, and their getters return Long, so callers must
     * handle null.
     */
    private Long firstStreakUpdate;

    private Long lastStreakUpdate;

    /**
     * Both lists start empty, so on a fresh instance their getters return an empty list rather
     * than null unless a setter was given null.
     */
    private RealmList<CollectionThought> thoughtsForToday = new RealmList<>();
    private RealmList<StudyCollection> currentCollectionForToday = new RealmList<>();
    private int minutes;
    private int goal;

    private int learned;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public StudyCoachDto() {
        // Every new instance gets this same fixed key, so copyToRealmOrUpdate replaces the stored
        // record rather than adding a second one.
        id = "singe";
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public StudyCoachDto setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
        return this;
    }

    public Long getFirstStreakUpdate() {
        return firstStreakUpdate;
    }

    public StudyCoachDto setFirstStreakUpdate(Long firstStreakUpdate) {
        this.firstStreakUpdate = firstStreakUpdate;
        return this;
    }

    public Long getLastStreakUpdate() {
        return lastStreakUpdate;
    }

    public StudyCoachDto setLastStreakUpdate(Long lastStreakUpdate) {
        this.lastStreakUpdate = lastStreakUpdate;
        return this;
    }

    public int getMinutes() {
        return minutes;
    }

    public StudyCoachDto setMinutes(int minutes) {
        this.minutes = minutes;
        return this;
    }

    public int getGoal() {
        return goal;
    }

    public StudyCoachDto setGoal(int goal) {
        this.goal = goal;
        return this;
    }

    public int getLearned() {
        return learned;
    }

    public StudyCoachDto setLearned(int learned) {
        this.learned = learned;
        return this;
    }

    public String getId() {
        return id;
    }

    public StudyCoachDto setId(String id) {
        this.id = id;
        return this;
    }

    public RealmList<CollectionThought> getThoughtsForToday() {
        return thoughtsForToday;
    }

    public StudyCoachDto setThoughtsForToday(RealmList<CollectionThought> thoughtsForToday) {
        this.thoughtsForToday = thoughtsForToday;
        return this;
    }

    public RealmList<StudyCollection> getCurrentCollectionForToday() {
        return currentCollectionForToday;
    }

    public StudyCoachDto setCurrentCollectionForToday(RealmList<StudyCollection> currentCollectionForToday) {
        this.currentCollectionForToday = currentCollectionForToday;
        return this;
    }
}
