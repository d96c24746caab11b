/*
 * Fills the two-column grid inside a profile collection row, one cell per DiscoverTopic. Every
 * cell uses the same holder type shown in full-screen mode, so the view type is never consulted.
 * All cells share the presenter this adapter creates and the router it was given.
 */
package com.solrorio.mindzip.app.ui.profile.profile.collection_tab.collection_adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.db.discover.DiscoverTopic;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.view_holder.horizontal.HorizontalItemViewHolder;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;
import com.solrorio.mindzip.app.ui.discover.presenter.MainDiscoverPresenter;

import java.util.List;

public class ProfileGridAdapter extends RecyclerView.Adapter<BaseViewHolder<DiscoverTopic>> {

    private List<DiscoverTopic> list;
    private BaseDiscoverPresenter baseDiscoverPresenter;
    private MainRouter router;

    public ProfileGridAdapter(List<DiscoverTopic> list, MainRouter router) {
        this.list = list;
        // Each grid adapter makes its own presenter, so a fresh one is created whenever a grid row
        // is bound.
        baseDiscoverPresenter = new MainDiscoverPresenter();
        this.router = router;
    }

    @Override
    public BaseViewHolder<DiscoverTopic> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HorizontalItemViewHolder(parent, baseDiscoverPresenter, router)
                .setFullScreenMode(true);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<DiscoverTopic> holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
