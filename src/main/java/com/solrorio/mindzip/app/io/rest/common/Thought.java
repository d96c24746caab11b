/*
 * Gson model of a single thought, mapping its id, text, author, counters, tags, sources, picture
 * and back side, and usable as a list item through BaseItem. It can also be built from a stored
 * CollectionThought, which copies fields across and wraps single values into the shapes the JSON
 * uses. Its only constructor takes that argument, so by default Gson allocates instances without
 * running field initializers, and tags or hashtags absent from the JSON come back null rather than
 * empty.
 */
package com.solrorio.mindzip.app.io.rest.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class Thought implements BaseItem {
    @Expose
    @SerializedName("tags")
    private List<String> tags = new ArrayList<>();
    @Expose
    @SerializedName("hashtags")
    private List<String> hashtags = new ArrayList<>();
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("author")
    private String author;
    @Expose
    @SerializedName("loved")
    private Integer loved;
    @Expose
    @SerializedName("liked")
    private Integer liked;
    private boolean needLogin;
    @Expose
    @SerializedName("hided")
    private Integer hided;
    @Expose
    @SerializedName("headline_id")
    private String headlineId;
    /**
     * The JSON key sources maps to an array; the CollectionThought constructor fills at most one
     * element.
     */
    @Expose
    @SerializedName("sources")
    private Source[] source;
    @Expose
    @SerializedName("picture")
    private String picture;
    @Expose
    @SerializedName("back_side")
    private BackSide backSide;

    public boolean isNeedLogin() {
        return needLogin;
    }

    public Thought setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
        return this;
    }

    public BackSide getBackSide() {
        return backSide;
    }

    public Thought setBackSide(BackSide backSide) {
        this.backSide = backSide;
        return this;
    }

    public Source[] getSource() {
        return source;
    }

    public Thought setSource(Source[] source) {
        this.source = source;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public Thought setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    /**
     * Scalar fields are copied directly; hashtags is not copied and keeps its empty-list
     * initializer, which does run on this constructor path.
     */
    public Thought(CollectionThought collectionThought) {
        this.id = collectionThought.getId();
        this.name = collectionThought.getName();
        this.author = collectionThought.getAuthor();
        this.loved = collectionThought.getLoved();
        this.liked = collectionThought.getLiked();
        this.hided = collectionThought.getHided();
        this.headlineId = collectionThought.getHeadlineId();
        this.tags = new ArrayList<>();
        // A null source leaves the array null instead of empty, so readers of getSource must check
        // for null.
        if (collectionThought.getSource() != null) {
            this.source = new Source[1];
            this.source[0] = new Source(collectionThought.getSource());
        }
        // getTags must return a non-null collection, because ArrayList.addAll throws
        // NullPointerException on null; the tags are copied into a new list, not shared.
        this.tags.addAll(collectionThought.getTags());
        // The picture field is filled from the stored GIF animation value.
        this.picture = collectionThought.getGifAnimation();
        if (collectionThought.getBackSide() != null) {
            // A new BackSide is built from the stored name and picture, so later setter calls on
            // it do not touch the stored object.
            backSide = new BackSide(collectionThought.getBackSide().getName(), collectionThought.getBackSide().getPicture());
        }
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public Integer getLoved() {
        return loved;
    }

    public void setLoved(Integer loved) {
        this.loved = loved;
    }

    public Integer getLiked() {
        return liked;
    }

    public void setLiked(Integer liked) {
        this.liked = liked;
    }

    public Integer getHided() {
        return hided;
    }

    public void setHided(Integer hided) {
        this.hided = hided;
    }

    public String getHeadlineId() {
        return headlineId;
    }

    public void setHeadlineId(String headlineId) {
        this.headlineId = headlineId;
    }

    public List<String> getTags() {
        return tags;
    }

    public Thought setTags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    public List<String> getHashtags() {
        return hashtags;
    }

    public Thought setHashtags(List<String> hashtags) {
        this.hashtags = hashtags;
        return this;
    }


    @Override
    public Object getItem() {
        return this;
    }

    /**
     * Always view type 0, so every Thought shares one view type in the adapter.
     */
    @Override
    public int getViewType() {
        return 0;
    }
}
