/*
 * Feeds a list of CollectionRealm items into a RecyclerView with one GetCollectionViewHolder per
 * item. Every holder gets the same presenter, so a tap reports that collection's id back to it.
 * update swaps the whole list, and the row count is always the current list's size.
 */
package com.solrorio.mindzip.app.ui.create.get_collection.adapter.grid;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.create.get_collection.GetCollectionPresenter;

import java.util.List;

public class GetCollectionGridAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<CollectionRealm> list;
    private GetCollectionPresenter presenter;

    public GetCollectionGridAdapter(List<CollectionRealm> list, GetCollectionPresenter presenter) {
        this.list = list;
        this.presenter = presenter;
    }

    /**
     * Keeps the given list reference and calls notifyDataSetChanged, which redraws every row
     * because no finer change is reported.
     */
    public void update(List<CollectionRealm> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GetCollectionViewHolder(parent, presenter);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The position indexes straight into the current list, so it must stay in step with
        // getItemCount.
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
