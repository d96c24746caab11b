/*
 * Holds one stored snapshot of the discover screen's content in Realm. It has an int primary key,
 * lists of DiscoverTopic for the editor's choice, uncategorised, features, most popular and new
 * topic sections, a list of DiscoverCategory, a list of DiscoverThought, and tags wrapped as
 * RealmString. Each list has a plain getter and setter. The setters for the key, uncategorised,
 * features, tags, category and popular thoughts return this so they can be chained, while the
 * other three return void and end a chain.
 */
package com.solrorio.mindzip.app.io.db.discover;

import com.solrorio.mindzip.app.io.db.user.helper.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DiscoverModel extends RealmObject {

    /**
     * Realm enforces that this value is unique among stored DiscoverModel objects.
     */
    @PrimaryKey
    private int id;

    // Editor’s Choice
    private RealmList<DiscoverTopic> editorsChoice;

    /**
     * On a managed object this returns the Realm-backed list rather than a copy, so changes to it
     * must happen inside a Realm write transaction.
     */
    public RealmList<DiscoverTopic> getEditorsChoice() {
        return editorsChoice;
    }

    public void setEditorsChoice(RealmList<DiscoverTopic> editorsChoice) {
        this.editorsChoice = editorsChoice;
    }

    // Non Categorized
    private RealmList<DiscoverTopic> nonCategorize;

    public RealmList<DiscoverTopic> getNonCategorize() {
        return nonCategorize;
    }

    public DiscoverModel setNonCategorize(RealmList<DiscoverTopic> nonCategorize) {
        this.nonCategorize = nonCategorize;
        return this;
    }

    // Features List
    private RealmList<DiscoverTopic> features;

    public RealmList<DiscoverTopic> getFeatures() {
        return features;
    }

    public DiscoverModel setFeatures(RealmList<DiscoverTopic> features) {
        this.features = features;
        return this;
    }

    // Tags
    private RealmList<RealmString> tags;

    public RealmList<RealmString> getTags() {
        return tags;
    }

    /**
     * Tags are held as RealmString objects inside a RealmList rather than as bare String values.
     */
    public DiscoverModel setTags(RealmList<RealmString> tags) {
        this.tags = tags;
        return this;
    }

    // MostPopular
    private RealmList<DiscoverTopic> mostPopular;

    public RealmList<DiscoverTopic> getMostPopular() {
        return mostPopular;
    }

    public void setMostPopular(RealmList<DiscoverTopic> mostPopular) {
        this.mostPopular = mostPopular;
    }

    private RealmList<DiscoverCategory> category;

    public RealmList<DiscoverCategory> getCategory() {
        return category;
    }

    public DiscoverModel setCategory(RealmList<DiscoverCategory> category) {
        this.category = category;
        return this;
    }

    private RealmList<DiscoverThought> popularThought;

    public RealmList<DiscoverThought> getPopularThought() {
        return popularThought;
    }

    public DiscoverModel setPopularThought(RealmList<DiscoverThought> popularThought) {
        this.popularThought = popularThought;
        return this;
    }

    public int getId() {
        return id;
    }

    public DiscoverModel setId(int id) {
        this.id = id;
        return this;
    }

    // New Topics
    private RealmList<DiscoverTopic> newTopics;

    public RealmList<DiscoverTopic> getNewTopics() {
        return newTopics;
    }

    public void setNewTopics(RealmList<DiscoverTopic> newTopics) {
        this.newTopics = newTopics;
    }
}
