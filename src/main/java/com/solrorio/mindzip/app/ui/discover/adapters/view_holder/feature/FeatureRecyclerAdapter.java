/*
 * Feeds a list of discover topics into the horizontal feature strip, one FeatureViewHolder per
 * topic. Every view type maps to the same holder class, which receives the presenter and router
 * for its buttons. The item count and the items come straight from the shared list.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder.feature;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.db.discover.DiscoverTopic;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;

import java.util.AbstractList;

public class FeatureRecyclerAdapter extends RecyclerView.Adapter<FeatureViewHolder> {

    private AbstractList<DiscoverTopic> list;
    private MainRouter router;
    private BaseDiscoverPresenter presenter;

    public FeatureRecyclerAdapter(AbstractList<DiscoverTopic> list, BaseDiscoverPresenter
            presenter,
                                  MainRouter router) {
        this.list = list;
        this.presenter = presenter;
        this.router = router;
        // Stable ids let RecyclerView track items across notifyDataSetChanged; each id is the
        // topic's hashCode widened to long.
        setHasStableIds(true);
    }

    @Override
    public FeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeatureViewHolder(parent, presenter, router);
    }

    @Override
    public void onBindViewHolder(FeatureViewHolder holder, int pos) {
        holder.bindData(list.get(pos));
    }

    @Override
    public long getItemId(int position) {
        return list.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
