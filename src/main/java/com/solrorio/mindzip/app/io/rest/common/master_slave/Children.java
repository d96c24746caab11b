/*
 * Gson model of a child entry holding an id and a Language object.
 */
package com.solrorio.mindzip.app.io.rest.common.master_slave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Children {
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("language")
    private Language language;

    /**
     * Wraps the language string in a new Language, so the field holds that object rather than the
     * raw string.
     */
    public Children(String id, String language) {
        this.id = id;
        this.language = new Language(language);
    }

    public String getId() {
        return id;
    }

    public Children setId(String id) {
        this.id = id;
        return this;
    }

    public Language getLanguage() {
        return language;
    }

    /**
     * Replaces the whole Language object; null is stored as it is.
     */
    public Children setLanguage(Language language) {
        this.language = language;
        return this;
    }
}
