/*
 * Pairs a row kind with the object the row shows; the kind's ordinal is the RecyclerView view type
 * that the adapter maps back to a holder.
 */
package com.solrorio.mindzip.app.ui.library.recycler.data;

import com.solrorio.mindzip.app.ui.bace.adapter.BaseItem;

public class LibraryItem implements BaseItem {

    private TYPE type;
    private Object object;

    public LibraryItem(TYPE type, Object object) {
        this.type = type;
        this.object = object;
    }

    /**
     * Leaves the object null; equals and hashCode treat a null object as a value of its own.
     */
    public LibraryItem(TYPE type) {
        this.type = type;

    }

    public TYPE getType() {
        return type;
    }

    public LibraryItem setType(TYPE type) {
        this.type = type;
        return this;
    }

    public Object getObject() {
        return object;
    }

    public LibraryItem setObject(Object object) {
        this.object = object;
        return this;
    }

    @Override
    public int getViewType() {
        // Ordinals follow declaration order: COLLECTION 0, PRIVATE 1, THOUGHTS 2. Reordering the
        // constants changes which holder each view type gets.
        return type.ordinal();
    }


    public enum TYPE {
        COLLECTION,
        PRIVATE,
        THOUGHTS,
    }

    @Override
    public Object getItem() {
        return object;
    }

    /**
     * Two items are equal when both type and object match; two null objects count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LibraryItem that = (LibraryItem) o;

        if (type != that.type) return false;
        return object != null ? object.equals(that.object) : that.object == null;

    }


    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (object != null ? object.hashCode() : 0);
        return result;
    }
}
