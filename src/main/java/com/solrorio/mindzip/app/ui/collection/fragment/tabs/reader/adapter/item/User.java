package com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter.item;

import com.solrorio.mindzip.app.io.rest.common.Author;

/**
 * One reader of a collection, taken from the server's Author. The follow state is kept here so the
 * row can flip it at once when the user taps follow.
 */
public class User {
    private String id;
    private String firstName;
    private String lastName;
    private String avatar;
    private boolean followed;
    private int topics;
    private int subscribers;
    /**
     * Invite status of the reader; null for a plain reader.
     */
    private String status;

    public User(Author author) {
        this.id = author.getId();
        this.firstName = author.getFirstName();
        this.lastName = author.getLastName();
        this.avatar = author.getAvatar();
        this.followed = author.isFollowed();
        this.topics = author.getTopics();
        this.subscribers = author.getSubscribers();
        this.status = author.getStatus();
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public int getTopics() {
        return topics;
    }

    public int getSubscribers() {
        return subscribers;
    }

    public String getStatus() {
        return status;
    }
}
