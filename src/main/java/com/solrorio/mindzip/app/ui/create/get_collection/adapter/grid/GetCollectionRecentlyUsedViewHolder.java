/*
 * A single row that holds a nested grid of collections. Binding a list builds a four-column
 * GridLayoutManager and a fresh GetCollectionGridAdapter over that list. The presenter is passed
 * down so taps inside the grid reach it.
 */
package com.solrorio.mindzip.app.ui.create.get_collection.adapter.grid;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.create.get_collection.GetCollectionPresenter;

import java.util.List;

public class GetCollectionRecentlyUsedViewHolder extends BaseViewHolder<List<CollectionRealm>> {

    @BindView(R.id.recycler) RecyclerView recycler;
    private GetCollectionPresenter presenter;

    public GetCollectionRecentlyUsedViewHolder(ViewGroup parent, GetCollectionPresenter presenter) {
        super(parent, R.layout.item_get_collection_grid);
        this.presenter = presenter;
    }

    @Override
    protected void bindData(List<CollectionRealm> list) {
        // A new layout manager and adapter are made on every bind, so a recycled row drops its old
        // grid and shows only the new list. With 4 columns, 9 items fill three rows of 4, 4 and 1.
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        GetCollectionGridAdapter adapter = new GetCollectionGridAdapter(list, presenter);
        recycler.setAdapter(adapter);
    }
}
