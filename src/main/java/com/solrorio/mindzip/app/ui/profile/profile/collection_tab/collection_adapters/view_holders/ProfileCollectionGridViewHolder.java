/*
 * Row holder that lays out a list of topics as a two-column grid nested inside the profile
 * collection list.
 */
package com.solrorio.mindzip.app.ui.profile.profile.collection_tab.collection_adapters.view_holders;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.discover.DiscoverTopic;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.profile.profile.collection_tab.collection_adapters.ProfileGridAdapter;

import java.util.List;

public class ProfileCollectionGridViewHolder extends BaseViewHolder<List<DiscoverTopic>> {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    private MainRouter router;

    public ProfileCollectionGridViewHolder(ViewGroup parent, MainRouter router) {
        super(parent, R.layout.item_profile_collection);
        this.router = router;
    }

    @Override
    protected void bindData(List<DiscoverTopic> data) {
        // A new layout manager and adapter are set on every bind, so a recycled holder shows only
        // the new list. For example, five topics fill three rows, the last with one cell.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(new ProfileGridAdapter(data, router));
    }
}
