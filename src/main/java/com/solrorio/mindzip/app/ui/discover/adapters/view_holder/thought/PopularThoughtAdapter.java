/*
 * Feeds a list of DiscoverThought items to PopularThoughtViewHolder cards. Every position uses the
 * same holder type, each built with the router and presenter given here, and binding passes the
 * item at that position to the holder's bind.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder.thought;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.db.discover.DiscoverThought;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;

import java.util.AbstractList;

public class PopularThoughtAdapter extends RecyclerView.Adapter<BaseViewHolder<DiscoverThought>> {
    /**
     * The list is the caller's own object; its current size and items are read each time the
     * RecyclerView asks.
     */
    private AbstractList<DiscoverThought> list;
    private BaseDiscoverPresenter presenter;
    private MainRouter router;

    public PopularThoughtAdapter(AbstractList<DiscoverThought> list, MainRouter router,
        BaseDiscoverPresenter presenter) {
        this.list = list;
        this.presenter = presenter;
        this.router = router;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(
        ViewGroup parent, int viewType) {
        // viewType is ignored because every row is a PopularThoughtViewHolder.
        return new PopularThoughtViewHolder(parent, router, presenter);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
