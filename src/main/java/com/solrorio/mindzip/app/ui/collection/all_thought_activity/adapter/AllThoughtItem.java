/*
 * Wraps one list row as an untyped payload plus an int view type, which the adapter uses to choose
 * the holder. The payload must be of the class that holder expects. Two items are equal only when
 * both the type and the payload match.
 */
package com.solrorio.mindzip.app.ui.collection.all_thought_activity.adapter;

import com.solrorio.mindzip.app.ui.bace.adapter.BaseItem;

public class AllThoughtItem implements BaseItem {
    private Object data;
    private int type;

    public AllThoughtItem(Object data, int type) {
        this.data = data;
        this.type = type;
    }

    @Override
    public int getViewType() {
        return type;
    }

    @Override
    public Object getItem() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AllThoughtItem item = (AllThoughtItem) o;

        if (type != item.type) return false;
        // A null payload equals only another null payload of the same type.
        return data != null ? data.equals(item.data) : item.data == null;

    }

    @Override
    public int hashCode() {
        int result = data != null ? data.hashCode() : 0;
        result = 31 * result + type;
        return result;
    }
}
