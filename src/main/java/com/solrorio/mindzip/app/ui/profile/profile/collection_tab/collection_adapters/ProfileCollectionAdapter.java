/*
 * Renders a mixed list of profile rows, where each ProfileItem picks its holder by kind and
 * supplies the object that holder binds. Titles, grids of topics and single collections share one
 * RecyclerView. All collection rows use one MainDiscoverPresenter created with this adapter.
 */
package com.solrorio.mindzip.app.ui.profile.profile.collection_tab.collection_adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.view_holder.CollectionViewHolder;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;
import com.solrorio.mindzip.app.ui.discover.presenter.MainDiscoverPresenter;
import com.solrorio.mindzip.app.ui.profile.profile.collection_tab.collection_adapters.data.ProfileItem;
import com.solrorio.mindzip.app.ui.profile.profile.collection_tab.collection_adapters.view_holders.ProfileCollectionGridViewHolder;
import com.solrorio.mindzip.app.ui.profile.profile.collection_tab.collection_adapters.view_holders.ProfileTitleViewHolder;

import java.util.List;

public class ProfileCollectionAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<ProfileItem> list;
    private BaseDiscoverPresenter presenter;
    private MainRouter router;


    public ProfileCollectionAdapter(List<ProfileItem> list, MainRouter router) {
        this.list = list;
        this.router = router;
        presenter = new MainDiscoverPresenter();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the kind's enum ordinal, which onCreateViewHolder turns back into the
        // kind. For example, a GRID row reports 1 and gets a ProfileCollectionGridViewHolder.
        return list.get(position).getItem().ordinal();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProfileItem.ITEM item = ProfileItem.ITEM.values()[viewType];
        switch (item) {
            case TITLE:
                return new ProfileTitleViewHolder(parent);
            case GRID:
                return new ProfileCollectionGridViewHolder(parent, router);
            case COLLECTION:
                return new CollectionViewHolder(parent, presenter, router);
            default:
                // Every current kind has its own case, so this branch is reached only if a kind is
                // added to the enum.
                return new CollectionViewHolder(parent, presenter, router);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The data is passed untyped, so it must match what the chosen holder expects: a String
        // for TITLE and a List of DiscoverTopic for GRID.
        holder.bind(list.get(position).getData());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
