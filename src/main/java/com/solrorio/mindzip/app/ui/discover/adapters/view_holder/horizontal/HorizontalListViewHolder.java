/*
 * Shows one titled horizontal row of discover items inside the outer discover list. On the first
 * bind it creates a HorizontalAdapter from the presenter and router passed to the constructor and
 * attaches it with a horizontal LinearLayoutManager. Later binds pass the new row data to that
 * same adapter through update.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder.horizontal;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.adapters.HorizontalAdapter;
import com.solrorio.mindzip.app.ui.discover.model.DiscoverHorizontalListObject;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;

public class HorizontalListViewHolder extends BaseViewHolder<DiscoverHorizontalListObject> {
    @BindView(R.id.id_horizontal_item_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.id_horizontal_item_title)
    TextView title;

    private HorizontalAdapter adapter;
    private BaseDiscoverPresenter presenter;
    private MainRouter router;


    public HorizontalListViewHolder(ViewGroup parent, BaseDiscoverPresenter presenter, MainRouter router) {
        super(parent, R.layout.item_discover_horizontal);
        this.presenter = presenter;
        this.router = router;
    }

    @Override
    protected void bindData(DiscoverHorizontalListObject object) {
        // The adapter and layout manager are made once per holder, so a recycled row keeps its
        // RecyclerView setup and only swaps the data.
        if (adapter == null) {
            adapter = new HorizontalAdapter(presenter, router, object);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.update(object);
        }
        // The title is set on every bind, rebinds included.
        title.setText(object.getTitle());
    }
}
