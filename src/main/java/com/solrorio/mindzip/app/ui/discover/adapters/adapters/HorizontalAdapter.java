/*
 * Feeds one horizontal row: the entries of data.getList(), followed by one trailing cell bound to
 * the whole DiscoverHorizontalListObject. Position decides everything. Positions below the list
 * size are item cells (view type 0), and the one position equal to the size is the see-more cell
 * (view type 1). For example, a list of 3 gives a count of 4, where positions 0 to 2 are items and
 * position 3 is the see-more cell. update replaces the data reference and redraws the row.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.view_holder.horizontal.HorizontalItemViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.view_holder.horizontal.SeeMoreHorizontalViewHolder;
import com.solrorio.mindzip.app.ui.discover.model.DiscoverHorizontalListObject;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;

public class HorizontalAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private DiscoverHorizontalListObject data;
    private MainRouter router;
    private BaseDiscoverPresenter presenter;

    public HorizontalAdapter(BaseDiscoverPresenter presenter, MainRouter router, DiscoverHorizontalListObject data) {
        this.data = data;
        this.router = router;
        this.presenter = presenter;
        hasStableIds();
    }

    public void update(DiscoverHorizontalListObject list) {
        data = list;
        notifyDataSetChanged();
    }

    /**
     * Item cells use the entry's hashCode as id; the trailing see-more cell always gets 0.
     */
    @Override
    public long getItemId(int position) {
        if (data.getList().size() > position)
            return data.getList().get(position).hashCode();
        else
            return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 builds the see-more holder, which needs only the router; any other value falls
        // back to an item holder.
        switch (viewType) {
            case 0:
                return new HorizontalItemViewHolder(parent, presenter, router);
            case 1:
                return new SeeMoreHorizontalViewHolder(parent, router);
            default:
                return new HorizontalItemViewHolder(parent, presenter, router);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position < data.getList().size())
            return 0;
        else
            return 1;
    }

    /**
     * Uses the same size check as getItemViewType, so an item holder receives a list entry and the
     * see-more holder receives the whole row object.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (data.getList().size() > position)
            holder.bind(data.getList().get(position));
        else
            holder.bind(data);
    }

    @Override
    public int getItemCount() {
        // The +1 reserves the trailing see-more cell, so even an empty list yields one cell.
        return data.getList().size() + 1;
    }
}
