/*
 * Hosts a horizontal strip of featured topics inside the discover list. On the first bind it
 * builds a FeatureRecyclerAdapter over the given list, a horizontal LinearLayoutManager and zero
 * padding. Later binds reuse that adapter and only ask it to redraw.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder.feature;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.discover.DiscoverTopic;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;

import java.util.AbstractList;

public class FeatureListViewHolder extends BaseViewHolder<AbstractList<DiscoverTopic>> {


    @BindView(R.id.id_horizontal_item_title)
    TextView title;
    @BindView(R.id.id_horizontal_item_recycler)
    RecyclerView recyclerView;

    private BaseDiscoverPresenter presenter;
    private FeatureRecyclerAdapter adapter;
    private MainRouter router;

    public FeatureListViewHolder(ViewGroup parent, BaseDiscoverPresenter presenter, MainRouter router) {
        super(parent, R.layout.item_discover_horizontal);
        this.presenter = presenter;
        this.router = router;
    }

    @Override
    protected void bindData(AbstractList<DiscoverTopic> data) {
        // The title view is hidden on every bind, so this row shows only the strip.
        title.setVisibility(View.GONE);
        // The adapter keeps the list reference passed on the first bind, so a later bind redraws
        // from that same list object rather than from the argument.
        if (adapter == null) {

            adapter = new FeatureRecyclerAdapter(data, presenter, router);
            LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
            recyclerView.setPadding(0,0,0,0);
        } else adapter.notifyDataSetChanged();
    }
}
