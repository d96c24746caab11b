/*
 * One book entry from the books answer: title, description, author, a publication date string and
 * a picture, plus the Collection objects listed under topics. BooksResponse holds a list of these.
 * Setters return this, so calls can be chained.
 */
package com.solrorio.mindzip.app.io.rest.profile.get_books;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.common.Collection;

import java.util.ArrayList;
import java.util.List;

/**
 * A book a user's collections come from, with those collections.
 */
public class Book {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("author")
    private String author;

    /**
     * Publication date; its first four characters are the year.
     */
    @Expose
    @SerializedName("publication_year")
    private String publicationYear;

    @Expose
    @SerializedName("picture")
    private String picture;

    /**
     * Decoded from topics but exposed as collections. It starts empty, so a book without that key
     * gives an empty list.
     */
    @Expose
    @SerializedName("topics")
    private List<Collection> collections = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public Book setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public Book setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getAuthor() {
        return author;
    }

    public Book setAuthor(String author) {
        this.author = author;
        return this;
    }

    /**
     * Returns the stored string unchanged, and it may be null. A caller that takes the year with
     * substring(0, 4) must first check that the string is non-null and at least four characters
     * long.
     */
    public String getPublicationYear() {
        return publicationYear;
    }

    public Book setPublicationYear(String publicationYear) {
        this.publicationYear = publicationYear;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public Book setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public List<Collection> getCollections() {
        return collections;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public Book setCollections(List<Collection> collections) {
        this.collections = collections;
        return this;
    }
}
