/*
 * One element of the discover-language list: a Language under the key language and a list of
 * Language objects under the key family. Both use the same common Language type.
 */
package com.solrorio.mindzip.app.io.rest.other.get_discover_language;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.common.master_slave.Language;

import java.util.ArrayList;
import java.util.List;

/**
 * A master language and the second languages paired with it.
 */
public class Result {

    /**
     * Has no default, so it is null if the element lacks a language key.
     */
    @Expose
    @SerializedName("language")
    private Language language;

    /**
     * Starts empty; setFamily stores the list it is given, not a copy.
     */
    @Expose
    @SerializedName("family")
    private List<Language> family = new ArrayList<>();

    public Language getLanguage() {
        return language;
    }

    public Result setLanguage(Language language) {
        this.language = language;
        return this;
    }

    public List<Language> getFamily() {
        return family;
    }

    public Result setFamily(List<Language> family) {
        this.family = family;
        return this;
    }
}
