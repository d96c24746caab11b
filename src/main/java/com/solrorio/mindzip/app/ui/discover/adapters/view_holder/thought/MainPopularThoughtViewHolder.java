/*
 * Shows one discover row of most-popular thoughts: a fixed title over a horizontally scrolling
 * RecyclerView. Its PopularThoughtAdapter receives the bound list together with the router and
 * presenter. Each bind installs a new layout manager and adapter, so a reused holder shows only
 * the latest list.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder.thought;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.discover.DiscoverThought;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;

import io.realm.RealmList;

public class MainPopularThoughtViewHolder extends BaseViewHolder<RealmList<DiscoverThought>> {

    @BindView(R.id.id_horizontal_item_title)
          TextView title;
    @BindView(R.id.id_horizontal_item_recycler)
          RecyclerView recyclerView;
    private MainRouter router;
    private BaseDiscoverPresenter presenter;

    public MainPopularThoughtViewHolder(ViewGroup parent, MainRouter router, BaseDiscoverPresenter presenter) {
        super(parent, R.layout.item_discover_horizontal);
        this.router = router;
        this.presenter = presenter;
    }

    @Override
    protected void bindData(RealmList<DiscoverThought> data) {
        title.setText(R.string.collection_thought_mostPopular);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // RealmList is an AbstractList, which is the type the adapter's constructor takes; the
        // adapter keeps this list object itself rather than a snapshot.
        recyclerView.setAdapter(new PopularThoughtAdapter(data, router, presenter));
    }
}
