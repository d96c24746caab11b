package com.solrorio.mindzip.app.ui.bace.adapter;

/**
 * Wraps one item of a single-row-type list (see SimpleRecyclerAdapter); the view type is always 0.
 */
public class SimpleBaseItem implements BaseItem {

    private Object item;

    public SimpleBaseItem(Object item) {
        this.item = item;
    }

    @Override
    public Object getItem() {
        return item;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
