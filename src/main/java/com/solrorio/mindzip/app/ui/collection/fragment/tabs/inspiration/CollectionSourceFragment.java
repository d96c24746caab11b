/*
 * Shows a collection's inspiration sources as a vertical list. newInstance stores the collection
 * in a field. In onCreate the injected presenter builds the item list from that collection and
 * hands it back through setAdapter. The first delivery creates the adapter with the router; later
 * deliveries only refresh it.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.inspiration;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.bace.RecyclerBaseView;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.inspiration.adapter.CollectionSourceAdapter;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.inspiration.adapter.CollectionSourceItem;

import java.util.List;

public class CollectionSourceFragment extends BaseFragment implements RecyclerBaseView<CollectionSourceItem> {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @InjectPresenter
    CollectionSourcePresenter presenter;
    private CollectionSourceAdapter adapter;
    private CollectionRealm collection;

    /**
     * The collection is passed by setter, not through a fragment arguments Bundle.
     */
    public static CollectionSourceFragment newInstance(CollectionRealm collection) {

        CollectionSourceFragment fragment = new CollectionSourceFragment();
        fragment.setCollection(collection);
        return fragment;
    }

    @Override
    protected int getLayout() {
        // The layout is shared with the readers tab and must contain R.id.recycler.
        return R.layout.focuslist_fragment_readers;
    }

    public CollectionSourceFragment setCollection(CollectionRealm collection) {
        this.collection = collection;
        return this;
    }

    @Override
    protected void onCreate() {
        // The layout manager is set after the list is requested; RecyclerView lays out only once
        // both the adapter and the manager are present, so this order still renders.
        presenter.generationSourceList(collection);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void setAdapter(List<CollectionSourceItem> items) {
        // Only the first call uses items; later calls just notify the existing adapter, which
        // keeps the list it was built with.
        if (adapter == null) {
            adapter = new CollectionSourceAdapter(items, getRouter());
            recyclerView.setAdapter(adapter);
        } else
            adapter.notifyDataSetChanged();
    }

}
