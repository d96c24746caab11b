/*
 * Feeds a list of Thought items to the overview RecyclerView. The base adapter keeps the items,
 * and every holder created here gets the same router, presenter and collection. As a result, each
 * card looks up its stored thought in this collection and sends its clicks back to this one
 * presenter.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.overview.adapter;

import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.rest.common.Thought;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseRecyclerAdapter;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.overview.OverViewPresenter;

import java.util.List;

public class OverviewRecyclerAdapter extends BaseRecyclerAdapter<Thought> {
    private MainRouter router;
    private CollectionRealm collection;
    private OverViewPresenter presenter;

    public OverviewRecyclerAdapter(List<Thought> items, MainRouter router,
                                   OverViewPresenter presenter, CollectionRealm collection) {
        super(items);
        this.collection = collection;
        this.router = router;
        this.presenter = presenter;
    }

    /**
     * viewType is ignored, so every row uses the same holder type.
     */
    @Override
    public OverViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OverViewViewHolder(parent, router, presenter, collection);
    }
}
