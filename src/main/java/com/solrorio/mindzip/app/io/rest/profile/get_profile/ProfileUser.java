/*
 * Holds one user's profile as read from JSON: id, name and email strings, an avatar, follow
 * counts, a followed flag, per-kind source counts and two topic collection lists. When a key is
 * absent, counts default to 0, the flag to false and the lists to empty lists, while strings stay
 * null. Only setOtherCollections, setMostPopularCollections and setFollowing return this for
 * chaining; every other setter returns void.
 */
package com.solrorio.mindzip.app.io.rest.profile.get_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.common.Collection;

import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class ProfileUser  {
    /**
     * The id carries Realm's primary-key annotation in addition to its JSON mapping to "_id".
     */
    @PrimaryKey
    @Expose
    @SerializedName("_id")
    private String _id;
    /**
     * The three source counts are plain ints, so a missing key reads as 0 and cannot be told apart
     * from a real zero.
     */
    @Expose
    @SerializedName("video_sources")
    private int videoSources;
    @Expose
    @SerializedName("book_sources")
    private int bookSources;
    @Expose
    @SerializedName("blog_sources")
    private int blog_sources;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("user_name")
    private String user_name;
    @Expose
    @SerializedName("first_name")
    private String first_name;
    @Expose
    @SerializedName("last_name")
    private String last_name;
    /**
     * Holds the value as text even though followers and following are ints; nothing here parses
     * it.
     */
    @Expose
    @SerializedName("followed_by_total")
    private String followed_by_total;
    @Expose
    @SerializedName("followers")
    private int followers;
    @Expose
    @SerializedName("following")
    private int following;
    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("is_followed")
    private boolean is_followed;
    /**
     * Both topic lists start empty, so a missing key gives an empty list rather than null. A JSON
     * null or a null passed to the setter still replaces it.
     */
    @Expose
    @SerializedName("other_topics")
    private List<Collection> otherCollections = new ArrayList<>();
    @Expose
    @SerializedName("most_popular_topics")
    private List<Collection> mostPopularCollections = new ArrayList<>();

    public int getVideoSources() {
        return videoSources;
    }

    public void setVideoSources(int videoSources) {
        this.videoSources = videoSources;
    }

    public int getBookSources() {
        return bookSources;
    }

    public void setBookSources(int bookSources) {
        this.bookSources = bookSources;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this profile.
     */
    public List<Collection> getOtherCollections() {
        return otherCollections;
    }

    public ProfileUser setOtherCollections(List<Collection> otherCollections) {
        this.otherCollections = otherCollections;
        return this;
    }

    public List<Collection> getMostPopularCollections() {
        return mostPopularCollections;
    }

    public ProfileUser setMostPopularCollections(List<Collection> mostPopularCollections) {
        this.mostPopularCollections = mostPopularCollections;
        return this;
    }

    /**
     * Returns the same value as getIs_followed; both read the single is_followed field.
     */
    public boolean is_followed() {
        return is_followed;
    }

    public int getBlog_sources() {
        return blog_sources;
    }

    public void setBlog_sources(int blog_sources) {
        this.blog_sources = blog_sources;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public int getFollowing() {
        return following;
    }

    /**
     * Returns this so a change to the following count can be chained, unlike setFollowers, which
     * returns nothing.
     */
    public ProfileUser setFollowing(int following) {
        this.following = following;
        return this;
    }

    public String getFollowed_by_total() {
        return followed_by_total;
    }

    public void setFollowed_by_total(String followed_by_total) {
        this.followed_by_total = followed_by_total;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public boolean getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
