/*
 * Gson fills this model of a language, and the setters return this so they can be chained.
 */
package com.solrorio.mindzip.app.io.rest.common.master_slave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A language by its code (e.g. "en") and its name written in that language.
 */
public class Language {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("native_name")
    private String nativeName;

    /**
     * Sets only the code and leaves nativeName null until it is set. Gson finds no no-argument
     * constructor, so it skips this one when parsing.
     */
    public Language(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public Language setCode(String code) {
        this.code = code;
        return this;
    }

    public String getNativeName() {
        return nativeName;
    }

    public Language setNativeName(String nativeName) {
        this.nativeName = nativeName;
        return this;
    }
}
