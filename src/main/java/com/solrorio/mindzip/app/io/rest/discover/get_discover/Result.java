/*
 * Gson model of the discover response, grouping topic arrays (new, editor's choice, most popular,
 * featured and without category), two Category arrays, popular thoughts and tag names. With no
 * declared constructor Gson runs the field initializers, so featured, myCategory, withoutCategory
 * and categories become empty arrays when their keys are missing, while new_collections,
 * editors_choice, most_popular, tags and thoughts stay null. The first four setters return void
 * and the rest return this for chaining.
 */
package com.solrorio.mindzip.app.io.rest.discover.get_discover;

import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.common.Collection;

public class Result {
    public Collection[] getNew_collections() {
        return new_collections;
    }

    public void setNew_collections(Collection[] new_collections) {
        this.new_collections = new_collections;
    }

    @SerializedName("new_topics")
    private Collection[] new_collections;

    @SerializedName("editors_choice")
    private Collection[] editors_choice;

    public Collection[] getEditors_choice() {
        return editors_choice;
    }

    public void setEditors_choice(Collection[] editors_choice) {
        this.editors_choice = editors_choice;
    }

    /**
     * Tags arrive as plain strings, not as Collection objects.
     */
    @SerializedName("tags")
    private String[] tags;

    public Collection[] getMost_popular() {
        return most_popular;
    }

    public void setMost_popular(Collection[] most_popular) {
        this.most_popular = most_popular;
    }

    @SerializedName("most_popular")
    private Collection [] most_popular;

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public Collection[] getFeatured() {
        return featured;
    }

    public Result setFeatured(Collection[] featured) {
        this.featured = featured;
        return this;
    }

    @SerializedName("featured")
    private Collection[] featured = new Collection[0];

    /**
     * The key interests fills myCategory, distinct from all_interests below, which fills
     * categories; both hold Category elements.
     */
    @SerializedName("interests")
    private Category[] myCategory = new Category[0];

    @SerializedName("without_category")
    private Collection [] withoutCategory = new Collection[0];

    public Collection[] getWithoutCategory() {
        return withoutCategory;
    }

    public Result setWithoutCategory(Collection[] withoutCategory) {
        this.withoutCategory = withoutCategory;
        return this;
    }

    @SerializedName("all_interests")
    private Category[] categories = new Category[0];
    /**
     * Thought here resolves to the Thought in this package, not the common one, so these elements
     * have no BaseItem behavior.
     */
    @SerializedName("popular_thoughts")
    private Thought [] thoughts;

    public Category[] getCategories() {
        return categories;
    }

    public Result setCategories(Category[] categories) {
        this.categories = categories;
        return this;
    }

    public Thought[] getThoughts() {
        return thoughts;
    }

    public Result setThoughts(Thought[] thoughts) {
        this.thoughts = thoughts;
        return this;
    }

    public Category[] getMyCategory() {
        return myCategory;
    }

    public Result setMyCategory(Category[] myCategory) {
        this.myCategory = myCategory;
        return this;
    }
}
