package com.solrorio.mindzip.app.ui.collection.fragment.tabs.inspiration.adapter;

import com.solrorio.mindzip.app.io.db.collection.data_base.ThoughtSource;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseItem;

/**
 * One row of the inspiration tab: a group header or the footer (both a text), or one source of
 * the collection's thoughts (book, collection or link).
 */
public class CollectionSourceItem implements BaseItem {
    public enum TYPE {
        HEADER,
        ITEM_BOOK,
        ITEM_COLLECTION,
        ITEM_LINK,
        FOOTER
    }

    private TYPE type;
    private Object item;

    public CollectionSourceItem(TYPE type, String text) {
        this.type = type;
        this.item = text;
    }

    public CollectionSourceItem(TYPE type, ThoughtSource source) {
        this.type = type;
        this.item = source;
    }

    public TYPE getType() {
        return type;
    }

    @Override
    public Object getItem() {
        return item;
    }

    @Override
    public int getViewType() {
        return type.ordinal();
    }
}
