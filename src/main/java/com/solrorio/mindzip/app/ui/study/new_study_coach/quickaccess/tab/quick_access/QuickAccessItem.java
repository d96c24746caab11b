/*
 * Wraps a quick access model with a type tag that chooses its tile, either a collection or the add
 * button. The tag's ordinal is the view type, and getItem gives the model to bind. Equality and
 * hashing use both the tag and the model.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab.quick_access;

import com.solrorio.mindzip.app.io.db.quick_access.QuickAccessModel;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseItem;

public class QuickAccessItem implements BaseItem{
    @Override
    public int getViewType() {
        // Ties the view type to the declaration order of TYPE, so reordering the constants changes
        // which holder the adapter builds; a null type throws here.
        return type.ordinal();
    }

    @Override
    public Object getItem() {
        // Returns the wrapped model, not this item.
        return collection;
    }

    public enum TYPE {COLLECTION, ADD}

    private TYPE type;
    private QuickAccessModel collection;

    public QuickAccessItem(TYPE type, QuickAccessModel collection) {
        this.type = type;
        this.collection = collection;
    }

    public TYPE getType() {
        return type;
    }

    public QuickAccessItem setType(TYPE type) {
        this.type = type;
        return this;
    }

    public QuickAccessModel getCollection() {
        return collection;
    }

    public QuickAccessItem setCollection(QuickAccessModel collection) {
        this.collection = collection;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        QuickAccessItem that = (QuickAccessItem) o;

        if (type != that.type) return false;
        // Two items of the same type whose collections are both null count as equal.
        return collection != null ? collection.equals(that.collection) : that.collection == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, each null-safe, so equal items hash
        // alike.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (collection != null ? collection.hashCode() : 0);
        return result;
    }
}
