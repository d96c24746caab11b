/*
 * Shows a list of DiscoverCategory items with a single holder type, OneCategoryViewHolder, which
 * gets the presenter and fragment and is bound to one category each. update swaps in a new list
 * reference and redraws everything.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.db.discover.DiscoverCategory;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.view_holder.OneCategoryViewHolder;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;

import java.util.AbstractList;

public class CategoryAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private AbstractList<DiscoverCategory> list;
    private BaseFragment baseFragment;
    private BaseDiscoverPresenter presenter;

    public CategoryAdapter(AbstractList<DiscoverCategory> list, BaseDiscoverPresenter presenter, BaseFragment baseFragment) {
        this.list = list;
        this.presenter = presenter;
        this.baseFragment = baseFragment;
        setHasStableIds(true);
    }

    /**
     * Stores the given list without copying it, so later changes to that list show up on the next
     * bind or refresh.
     */
    public void update(AbstractList<DiscoverCategory> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OneCategoryViewHolder(parent, presenter, baseFragment);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(list.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Declared stable ids are just the position, so the id belongs to the slot rather than the
     * category; a category that moves to another slot gets a different id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
