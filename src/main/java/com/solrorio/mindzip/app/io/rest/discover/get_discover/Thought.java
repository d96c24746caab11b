/*
 * Gson model of a thought as listed in the discover response, carrying its text, author, counts,
 * hashtags, raw date strings and the id, name, picture and author of its topic. Unlike the common
 * Thought it has no @Expose marks and no BaseItem role, so it is mapped only by a Gson that does
 * not require @Expose. With no declared constructor Gson runs the field initializers, so hashtags
 * is an empty list when the key is missing, while the other fields stay null; every setter returns
 * this for chaining.
 */
package com.solrorio.mindzip.app.io.rest.discover.get_discover;

import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.common.Author;

import java.util.ArrayList;
import java.util.List;

public class Thought {
    public Integer getRating() {
        return rating;
    }

    public Thought setRating(Integer rating) {
        this.rating = rating;
        return this;
    }

    /**
     * Boxed Integer, so rating is null when absent and a fractional JSON value fails to parse.
     */
    @SerializedName("rating")
    private Integer rating;
    @SerializedName("author")
    private String author;
    /**
     * Filled from topic_picture, so it holds the topic's picture rather than one belonging to the
     * thought.
     */
    @SerializedName("topic_picture")
    private String collectionPicture;
    /**
     * A nested Author object, unlike author above, which is a plain string.
     */
    @SerializedName("topic_author")
    private Author collectionAuthor;

    public List<String> getHashtags() {
        return hashtags;
    }

    public Thought setHashtags(List<String> hashtags) {
        this.hashtags = hashtags;
        return this;
    }

    @SerializedName("hashtags")
    private List<String> hashtags = new ArrayList<>();

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public Thought setName(String name) {
        this.name = name;
        return this;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Thought setCreateDate(String createDate) {
        this.createDate = createDate;
        return this;
    }

    public String getShowDate() {
        return showDate;
    }

    public Thought setShowDate(String showDate) {
        this.showDate = showDate;
        return this;
    }

    public String getId() {
        return id;
    }

    public Thought setId(String id) {
        this.id = id;
        return this;
    }

    public String getSourceTopic() {
        return sourceTopic;
    }

    public Thought setSourceTopic(String sourceTopic) {
        this.sourceTopic = sourceTopic;
        return this;
    }

    public Integer getLoved() {
        return loved;
    }

    public Thought setLoved(Integer loved) {
        this.loved = loved;
        return this;
    }

    public Integer getLiked() {
        return liked;
    }

    public Thought setLiked(Integer liked) {
        this.liked = liked;
        return this;
    }

    public Integer getHided() {
        return hided;
    }

    public Thought setHided(Integer hided) {
        this.hided = hided;
        return this;
    }

    /**
     * Both dates stay raw strings; nothing here parses or compares them.
     */
    @SerializedName("create_date")
    private String createDate;
    @SerializedName("show_date")
    private String showDate;
    @SerializedName("_id")
    private String id;
    /**
     * source_topic is a separate string from topic_id further down; this class does not relate the
     * two.
     */
    @SerializedName("source_topic")
    private String sourceTopic;
    @SerializedName("loved")
    private Integer loved;
    @SerializedName("liked")
    private Integer liked;
    @SerializedName("hided")
    private Integer hided;

    /**
     * topic_id and topic_name sit flat on the thought rather than inside a nested topic object.
     */
    @SerializedName("topic_id")
    private String topicId;
    @SerializedName("topic_name")
    private String topicName;

    public String getAuthor() {
        return author;
    }

    public Thought setAuthor(String author) {
        this.author = author;
        return this;
    }

    public String getCollectionPicture() {
        return collectionPicture;
    }

    public Thought setCollectionPicture(String collectionPicture) {
        this.collectionPicture = collectionPicture;
        return this;
    }

    public Author getCollectionAuthor() {
        return collectionAuthor;
    }

    public Thought setCollectionAuthor(Author collectionAuthor) {
        this.collectionAuthor = collectionAuthor;
        return this;
    }

    public String getTopicId() {
        return topicId;
    }

    public Thought setTopicId(String topicId) {
        this.topicId = topicId;
        return this;
    }

    public String getTopicName() {
        return topicName;
    }

    public Thought setTopicName(String topicName) {
        this.topicName = topicName;
        return this;
    }
}
