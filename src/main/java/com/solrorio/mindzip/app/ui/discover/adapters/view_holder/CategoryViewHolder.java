/*
 * Displays a list of discover categories as a horizontally scrolling row nested inside an outer
 * list item. The holder keeps one CategoryAdapter for its lifetime: the first bind builds it from
 * the list, presenter and fragment, and later binds only hand it the new list.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.discover.DiscoverCategory;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.adapters.CategoryAdapter;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;

import java.util.AbstractList;

public class CategoryViewHolder extends BaseViewHolder<AbstractList<DiscoverCategory>> {

    private BaseDiscoverPresenter presenter;
    @BindView(R.id.category_recycler)
    RecyclerView recyclerView;
    /**
     * Null until the first bindData; from then on the same adapter is reused.
     */
    private CategoryAdapter adapter;
    private BaseFragment baseFragment;

    public CategoryViewHolder(ViewGroup itemView, BaseDiscoverPresenter presenter, BaseFragment baseFragment) {
        super(itemView, R.layout.item_discover_categoryes);
        this.presenter = presenter;
        this.baseFragment = baseFragment;
    }

    @Override
    protected void bindData(AbstractList<DiscoverCategory> list) {
        // Setup runs once per holder: on the first bind a horizontal LinearLayoutManager and the
        // adapter are attached, and any later bind calls adapter.update(list) instead, so
        // presenter and baseFragment reach the adapter only when it is created.
        if (adapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new CategoryAdapter(list, presenter, baseFragment);
            recyclerView.setAdapter(adapter);
        } else adapter.update(list);
    }
}
