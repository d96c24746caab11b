package com.solrorio.mindzip.app.ui.search.helper;

import com.solrorio.mindzip.app.io.db.discover.DiscoverAuthor;

/**
 * One row of the search list: a section header or a searched text (title only), or a found
 * collection with its picture, author and id. Only collection rows have an author.
 */
public class SeachedObject {
    private String title;
    private boolean isTitle;
    private String avatar;
    private DiscoverAuthor authorRealmObject;
    private String id;

    public SeachedObject(String title, boolean isTitle) {
        this.title = title;
        this.isTitle = isTitle;
    }

    public SeachedObject(String title, String avatar, DiscoverAuthor authorRealmObject, String id) {
        this.title = title;
        this.avatar = avatar;
        this.authorRealmObject = authorRealmObject;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public String getAvatar() {
        return avatar;
    }

    public DiscoverAuthor getAuthorRealmObject() {
        return authorRealmObject;
    }

    public String getId() {
        return id;
    }
}
