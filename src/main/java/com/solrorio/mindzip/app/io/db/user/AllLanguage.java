/*
 * Holds one language as a Realm-stored record keyed by its code, with its name, native name and
 * major flag. It is filled field by field from a REST language entry through the copying
 * constructor, and the getters and setters let Realm read and change the stored values.
 */
package com.solrorio.mindzip.app.io.db.user;

import com.solrorio.mindzip.app.io.rest.other.get_all_language.All;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AllLanguage extends RealmObject {


    @PrimaryKey
    private String code;
    private String name;
    private String nativeName;
    private boolean major;

    public AllLanguage() {
    }

    /**
     * Copies all four values from the REST entry, so a second record built from an entry with the
     * same code shares the same primary key.
     */
    public AllLanguage(All all) {
        this.code = all.getCode();
        this.name = all.getName();
        this.nativeName = all.getNativeName();
        this.major = all.isMajor();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNativeName() {
        return nativeName;
    }

    public void setNativeName(String nativeName) {
        this.nativeName = nativeName;
    }

    public boolean isMajor() {
        return major;
    }

    public void setMajor(boolean major) {
        this.major = major;
    }
}
