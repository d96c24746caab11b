/*
 * Shows a mixed RecyclerView list of GetCollectionModel rows. It picks a holder class from each
 * row's TYPE and passes the row's data object to that holder's bind. The adapter owns its own copy
 * of the list, filled by the constructor and replaced wholesale by update. It hands the presenter
 * to the collection and grid holders so they can reach it.
 */
package com.solrorio.mindzip.app.ui.create.get_collection.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.create.get_collection.GetCollectionPresenter;
import com.solrorio.mindzip.app.ui.create.get_collection.adapter.grid.GetCollectionRecentlyUsedViewHolder;
import com.solrorio.mindzip.app.ui.create.get_collection.adapter.holder.GetCollectionTitleViewHolder;
import com.solrorio.mindzip.app.ui.create.get_collection.adapter.holder.GetCollectionViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GetCollectionAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<GetCollectionModel> list = new ArrayList<>();
    private GetCollectionPresenter presenter;

    /**
     * Copies the items rather than keeping the caller's list, so later changes to that list are
     * not seen until update is called.
     */
    public GetCollectionAdapter(List<GetCollectionModel> list, GetCollectionPresenter presenter) {
        this.list.addAll(list);
        this.presenter = presenter;
    }

    public void update(List<GetCollectionModel> list)
    {
        // Clear then addAll reuses the same backing list; notifyDataSetChanged redraws every row
        // because no diff is computed.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // The view type is the enum ordinal (GRID gives 1), and onCreateViewHolder maps it back
        // with TYPE.values(), so both depend on the enum's declaration order.
        return list.get(position).getType().ordinal();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        BaseViewHolder baseViewHolder = null;
        GetCollectionModel.TYPE type = GetCollectionModel.TYPE.values()[viewType];

        switch (type)
        {
            case COLLECTION:
                baseViewHolder = new GetCollectionViewHolder(parent, presenter);
                break;
            case GRID:
                baseViewHolder = new GetCollectionRecentlyUsedViewHolder(parent, presenter);
                break;
            case TITLE:
                baseViewHolder = new GetCollectionTitleViewHolder(parent);
                break;
            // Reached only for a TYPE value not listed above; such rows fall back to a title
            // holder.
            default:
                baseViewHolder = new GetCollectionTitleViewHolder(parent);
                break;

        }

        return baseViewHolder;
    }

    @Override
    public long getItemId(int position) {
        // Ids come from GetCollectionModel.hashCode, so two rows with the same type and equal data
        // share an id.
        return list.get(position).hashCode();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(list.get(position).getData());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
