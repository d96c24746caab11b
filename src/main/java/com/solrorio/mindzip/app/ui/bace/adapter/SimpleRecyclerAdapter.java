/*
 * Adapter for a single row type: each raw item is wrapped in a SimpleBaseItem before it reaches
 * BaseRecyclerAdapter's list. Every holder comes from the subclass's createViewHolder, whatever
 * the viewType.
 */
package com.solrorio.mindzip.app.ui.bace.adapter;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleRecyclerAdapter<T> extends BaseRecyclerAdapter<SimpleBaseItem> {


    public SimpleRecyclerAdapter(List<T> items) {
        // The base is given null, and the wrapped list is supplied through updateList right after.
        super(null);
        updateList(convert(items));
    }

    private List<SimpleBaseItem> convert(List<T> items) {
        List<SimpleBaseItem> simples = new ArrayList<>();
        for (T item : items) {
            simples.add(new SimpleBaseItem(item));
        }
        return simples;
    }

    public void simpleUpdate(List<T> items) {
        updateList(convert(items));
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public abstract BaseViewHolder<T> createViewHolder(ViewGroup parent);

}
