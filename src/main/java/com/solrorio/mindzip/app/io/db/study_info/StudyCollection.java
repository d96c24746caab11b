/*
 * Realm record for one collection in the study plan, holding its id, sort position, title,
 * picture, today's thought count and an optional progress link. StudyInfoRepository deletes every
 * StudyCollection row before saving a plan, so each save replaces the stored rows with those
 * reachable from the new StudyCoachDto.
 */
package com.solrorio.mindzip.app.io.db.study_info;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionProgress;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StudyCollection extends RealmObject {

    @PrimaryKey
    private String id;

    private int sortPosition;
    private String title;
    private String picture;

    private int todayThought;

    /**
     * May be null. StudyInfoRepository stores it with the plan that lists this collection.
     */
    private CollectionProgress progress;

    public int getSortPosition() {
        return sortPosition;
    }

    public StudyCollection setSortPosition(int sortPosition) {
        this.sortPosition = sortPosition;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public StudyCollection setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public StudyCollection setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public CollectionProgress getProgress() {
        return progress;
    }

    public StudyCollection setProgress(CollectionProgress progress) {
        this.progress = progress;
        return this;
    }

    /**
     * Realm needs this no-argument constructor; id stays null until setId, and because id is the
     * primary key, collections copied with the same id overwrite one another.
     */
    public StudyCollection() {
    }

    public String getId() {
        return id;
    }

    public StudyCollection setId(String id) {
        this.id = id;
        return this;
    }

    public int getTodayThought() {
        return todayThought;
    }

    public StudyCollection setTodayThought(int todayThought) {
        this.todayThought = todayThought;
        return this;
    }
}
