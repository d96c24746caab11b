/*
 * One entry of the language list, decoded from the keys code, name, native_name and major. Result
 * in the same package collects these entries under the key all. Setters return this, so calls can
 * be chained.
 */
package com.solrorio.mindzip.app.io.rest.other.get_all_language;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One language: code, English name, name in the language itself, and whether it is a major one.
 */
public class All {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * The JSON key native_name differs from the camel-case field name.
     */
    @Expose
    @SerializedName("native_name")
    private String nativeName;

    /**
     * A primitive, so an entry without a major key reads as false.
     */
    @Expose
    @SerializedName("major")
    private boolean major;

    public String getCode() {
        return code;
    }

    public All setCode(String code) {
        this.code = code;
        return this;
    }

    public String getName() {
        return name;
    }

    public All setName(String name) {
        this.name = name;
        return this;
    }

    public String getNativeName() {
        return nativeName;
    }

    public All setNativeName(String nativeName) {
        this.nativeName = nativeName;
        return this;
    }

    public boolean isMajor() {
        return major;
    }

    public All setMajor(boolean major) {
        this.major = major;
        return this;
    }
}
