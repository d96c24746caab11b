/*
 * Pairs a TYPE tag with an arbitrary payload, so one list can hold mixed entries that each say how
 * to be shown. Equality and hash use both the tag and the payload, delegating to the payload's own
 * equals and hashCode.
 */
package com.solrorio.mindzip.app.io.other;

public class DiscoverObject {

    public enum TYPE {
        CATEGORY,
        LANGUAGE_CATEGORY_CHOICE,
        COLLECTION,
        SEE_MORE,
        ALL_CATEGORY,
        HORIZONTAL_LIST,
        POPULAR_THOUGHT,
        TAGS,
        LANGUAGE_POPUP,
        FEATURE_LIST,
        CHOICE_LANGUAGE,
        CONFIRM_LANGUAGE
    }

    private TYPE type;
    private Object obj;

    public DiscoverObject(TYPE type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    public TYPE getType() {
        return type;
    }

    public DiscoverObject setType(TYPE type) {
        this.type = type;
        return this;
    }

    public Object getObj() {
        return obj;
    }

    public DiscoverObject setObj(Object obj) {
        this.obj = obj;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DiscoverObject that = (DiscoverObject) o;

        if (type != that.type) return false;
        // Two null payloads count as equal; e.g. (CATEGORY, null) equals (CATEGORY, null) but not
        // (COLLECTION, null).
        return obj != null ? obj.equals(that.obj) : that.obj == null;

    }

    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        // Mirrors equals: a null tag or payload contributes 0, so equal objects hash alike as long
        // as the payload's equals and hashCode agree.
        result = 31 * result + (obj != null ? obj.hashCode() : 0);
        return result;
    }
}
