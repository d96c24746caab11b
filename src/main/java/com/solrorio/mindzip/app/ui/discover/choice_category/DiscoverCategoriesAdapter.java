/*
 * Backs a RecyclerView grid of discovery categories and reports, through an optional callback,
 * whether any category is checked. Each item is bound by a CategoryViewHolderGrid built with the
 * adapter's smallMode flag. The list passed in is kept as is, not copied, and update later clears
 * and refills that same instance, so it must be mutable.
 */
package com.solrorio.mindzip.app.ui.discover.choice_category;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.helper.GetObject;
import com.solrorio.mindzip.app.io.other.DiscoverCategory;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.view_holder.CategoryViewHolderGrid;

import java.util.ArrayList;
import java.util.List;

public class DiscoverCategoriesAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<DiscoverCategory> list;
    private boolean smallMode = false;
    private GetObject<Boolean> activeCallBack;

    public DiscoverCategoriesAdapter(List<DiscoverCategory> list, GetObject<Boolean> activeCallBack) {
        this.list = list;
        this.activeCallBack = activeCallBack;
        this.smallMode = smallMode;
    }

    public DiscoverCategoriesAdapter(List<DiscoverCategory> list, boolean smallMode) {
        this.list = list;
        this.smallMode = smallMode;
    }

    /**
     * Stops at the first checked category and reports true; reports false only after scanning the
     * whole list. With the second constructor no callback is set, so the call does nothing.
     */
    public void check() {
        if (activeCallBack != null && list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked()) {
                    activeCallBack.get(true);
                    return;
                }
            }
            activeCallBack.get(false);
        }
    }

    /**
     * Keeps the existing list reference rather than replacing it, then redraws every item, since
     * no finer change notification is given.
     */
    public void update(List<DiscoverCategory> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Builds a new list on each call, in adapter order. It is empty when nothing is checked, so
     * callers test its size.
     */
    public ArrayList<DiscoverCategory> getCheckedCategory() {
        ArrayList<DiscoverCategory> categories = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                categories.add(list.get(i));
            }
        }
        return categories;
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every position uses the same holder type, so viewType is ignored.
        return new CategoryViewHolderGrid(parent, smallMode);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
