package com.solrorio.mindzip.app.io.rest.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user as the server lists it: collection authors, readers, followers and search results. Two
 * authors are the same user when their ids match, so lists of picked users can be searched with
 * contains/remove.
 */
public class Author {

    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("user_name")
    private String userName;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    /**
     * Whether the current user follows this one (reader lists).
     */
    @Expose
    @SerializedName("is_followed")
    private boolean followed;

    /**
     * Number of this user's public collections (reader lists).
     */
    @Expose
    @SerializedName("topics")
    private int topics;

    /**
     * Number of this user's readers (reader lists).
     */
    @Expose
    @SerializedName("subscribers")
    private int subscribers;

    /**
     * Invitation status of this user in an invite-only collection, null when there is none.
     */
    @Expose
    @SerializedName("status")
    private String status;

    public String getId() {
        return id;
    }

    public Author setId(String id) {
        this.id = id;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public Author setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public Author setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public Author setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public Author setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public boolean isFollowed() {
        return followed;
    }

    public Author setFollowed(boolean followed) {
        this.followed = followed;
        return this;
    }

    public int getTopics() {
        return topics;
    }

    public Author setTopics(int topics) {
        this.topics = topics;
        return this;
    }

    public int getSubscribers() {
        return subscribers;
    }

    public Author setSubscribers(int subscribers) {
        this.subscribers = subscribers;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public Author setStatus(String status) {
        this.status = status;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Author author = (Author) o;

        return id != null ? id.equals(author.id) : author.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
