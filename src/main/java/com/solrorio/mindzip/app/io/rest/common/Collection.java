/*
 * Gson fills this model from server answers through the keys in the annotations, and each setter
 * returns this so values can be chained. List getters hand out the live list, and list setters
 * keep the caller's list itself, so changes on either side show in the other. The list defaults
 * apply only when the key is absent; an explicit JSON null sets the field to null.
 */
package com.solrorio.mindzip.app.io.rest.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.common.master_slave.Children;

import java.util.ArrayList;
import java.util.List;

/**
 * A collection (the server calls it a topic) with its thoughts, chapters, sources, author and
 * publishing state. Times are UTC strings as CollectionUtils.convertTimeToLocal reads them.
 * Lists start empty, so a key missing from the JSON leaves an empty list.
 */
public class Collection {

    /**
     * This is the server id. Source and LearningObj refer to a collection through their topic_id
     * fields.
     */
    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("summary")
    private String summary;

    @Expose
    @SerializedName("picture")
    private String picture;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Kind of collection for the library (e.g. the inbox "notes" or a tutorial); null for an ordinary one.
     */
    @Expose
    @SerializedName("topic_type")
    private String topicType;

    /**
     * Kind of collection as the discover lists show it.
     */
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Discover category (interest) the collection belongs to.
     */
    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("language")
    private String language;

    /**
     * Both timestamps stay as the server's strings; nothing here parses them.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Number of readers.
     */
    @Expose
    @SerializedName("subscribers_number")
    private int subscribersNumber;

    /**
     * Number of thoughts, as the discover lists show it.
     */
    @Expose
    @SerializedName("thoughts_number")
    private String thoughtsNumber;

    /**
     * How many times the collection was taken by readers.
     */
    @Expose
    @SerializedName("counter")
    private int counter;

    /**
     * Rating, author and publishing info are objects that stay null when the answer leaves them
     * out.
     */
    @Expose
    @SerializedName("rating")
    private Rating rating;

    @Expose
    @SerializedName("author")
    private Author author;

    @Expose
    @SerializedName("publish_info")
    private PublishInfo publishInfo;

    /**
     * Id of the master collection when this one is a language slave of it; null for a master.
     */
    @Expose
    @SerializedName("parent_id")
    private String parentId;

    /**
     * Language slaves of this collection.
     */
    @Expose
    @SerializedName("children")
    private List<Children> children = new ArrayList<>();

    /**
     * Thoughts keep the order of the JSON array. Each one can name one of the headlines below as
     * its chapter.
     */
    @Expose
    @SerializedName("thoughts")
    private List<Thought> thoughts = new ArrayList<>();

    /**
     * Chapters; thoughts refer to them by headline id.
     */
    @Expose
    @SerializedName("headlines")
    private List<Headline> headlines = new ArrayList<>();

    /**
     * These are the sources of the collection itself; each Source can also carry the id of a
     * thought.
     */
    @Expose
    @SerializedName("sources")
    private List<Source> sources = new ArrayList<>();

    @Expose
    @SerializedName("tags")
    private List<String> tags = new ArrayList<>();

    /**
     * Category ids of the collection.
     */
    @Expose
    @SerializedName("categories")
    private List<String> categories = new ArrayList<>();

    public String getId() {
        return id;
    }

    public Collection setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public Collection setName(String name) {
        this.name = name;
        return this;
    }

    public String getSummary() {
        return summary;
    }

    public Collection setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public Collection setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public Collection setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getTopicType() {
        return topicType;
    }

    public Collection setTopicType(String topicType) {
        this.topicType = topicType;
        return this;
    }

    public String getType() {
        return type;
    }

    public Collection setType(String type) {
        this.type = type;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public Collection setCategory(String category) {
        this.category = category;
        return this;
    }

    public String getLanguage() {
        return language;
    }

    public Collection setLanguage(String language) {
        this.language = language;
        return this;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Collection setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Collection setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    /**
     * This is a plain int, so a missing key reads as 0 rather than null.
     */
    public int getSubscribersNumber() {
        return subscribersNumber;
    }

    public Collection setSubscribersNumber(int subscribersNumber) {
        this.subscribersNumber = subscribersNumber;
        return this;
    }

    /**
     * This is text, unlike the int subscriber count, so callers must parse it before doing
     * arithmetic. It is null when the key is missing.
     */
    public String getThoughtsNumber() {
        return thoughtsNumber;
    }

    public Collection setThoughtsNumber(String thoughtsNumber) {
        this.thoughtsNumber = thoughtsNumber;
        return this;
    }

    /**
     * Reads 0 when the key is missing, like the other int counts.
     */
    public int getCounter() {
        return counter;
    }

    public Collection setCounter(int counter) {
        this.counter = counter;
        return this;
    }

    /**
     * Returns null when the answer has no rating.
     */
    public Rating getRating() {
        return rating;
    }

    public Collection setRating(Rating rating) {
        this.rating = rating;
        return this;
    }

    /**
     * Returns null when the answer has no author; two Authors compare equal by id only.
     */
    public Author getAuthor() {
        return author;
    }

    public Collection setAuthor(Author author) {
        this.author = author;
        return this;
    }

    /**
     * Returns null when the collection has no publish_info block, so check it before reading the
     * publishing state.
     */
    public PublishInfo getPublishInfo() {
        return publishInfo;
    }

    public Collection setPublishInfo(PublishInfo publishInfo) {
        this.publishInfo = publishInfo;
        return this;
    }

    public String getParentId() {
        return parentId;
    }

    public Collection setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    /**
     * Returns the live list, so adding to it changes this collection.
     */
    public List<Children> getChildren() {
        return children;
    }

    /**
     * Keeps the given list itself, not a copy. Passing null leaves later getChildren() callers
     * with null.
     */
    public Collection setChildren(List<Children> children) {
        this.children = children;
        return this;
    }

    /**
     * Returns the live thoughts list, which is empty, not null, after parsing an answer without
     * the key.
     */
    public List<Thought> getThoughts() {
        return thoughts;
    }

    public Collection setThoughts(List<Thought> thoughts) {
        this.thoughts = thoughts;
        return this;
    }

    /**
     * Callers look up a thought's chapter here by its headline id. The list is empty when the
     * collection has no chapters or the key is absent.
     */
    public List<Headline> getHeadlines() {
        return headlines;
    }

    public Collection setHeadlines(List<Headline> headlines) {
        this.headlines = headlines;
        return this;
    }

    public List<Source> getSources() {
        return sources;
    }

    public Collection setSources(List<Source> sources) {
        this.sources = sources;
        return this;
    }

    /**
     * Tags are plain strings, and the list is empty by default.
     */
    public List<String> getTags() {
        return tags;
    }

    public Collection setTags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    /**
     * These are category ids, whereas getCategory() gives the single discover category as text.
     */
    public List<String> getCategories() {
        return categories;
    }

    /**
     * Like the other list setters, this stores the reference as given.
     */
    public Collection setCategories(List<String> categories) {
        this.categories = categories;
        return this;
    }
}
