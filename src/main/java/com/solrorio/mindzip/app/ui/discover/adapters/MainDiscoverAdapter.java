/*
 * Drives a mixed-type discover list: RenderDiscoverAdapter turns each item's type into a view type
 * and builds the matching holder, and every holder is bound to the item's getObj() payload. The
 * adapter and the renderer refer to the same list instance, which updateModel clears and refills
 * in place before a full refresh.
 */
package com.solrorio.mindzip.app.ui.discover.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.other.DiscoverObject;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.adapters.toolz.RenderDiscoverAdapter;
import com.solrorio.mindzip.app.ui.discover.presenter.BaseDiscoverPresenter;
import com.solrorio.mindzip.app.ui.discover.toolz.DISCOVER_CONSTANT;

import java.util.ArrayList;
import java.util.List;

public class MainDiscoverAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private ArrayList<DiscoverObject> list = new ArrayList<>();
    private BaseFragment baseFragment;
    private MainRouter router;
    private RenderDiscoverAdapter render;
    private DISCOVER_CONSTANT.DISCOVER_ADAPTER_MODE mode;
    private BaseDiscoverPresenter presenter;

    public MainDiscoverAdapter(ArrayList<DiscoverObject> list, MainRouter router, BaseDiscoverPresenter presenter, BaseFragment baseFragment, DISCOVER_CONSTANT.DISCOVER_ADAPTER_MODE mode) {
        setHasStableIds(true);
        this.presenter = presenter;
        this.baseFragment = baseFragment;
        // Keeps the caller's list instance itself, so updateModel's clear and addAll also change
        // the list the caller passed in.
        this.list = list;
        this.router = router;
        this.mode = mode;
        render = new RenderDiscoverAdapter(list);
    }

    /**
     * A null list is ignored and the old items stay shown. Otherwise the contents are replaced,
     * the renderer is rebuilt over the same list, and every row is redrawn.
     */
    public void updateModel(List<DiscoverObject> idList) {
        if (idList == null) return;
        list.clear();
        list.addAll(idList);
        render = new RenderDiscoverAdapter(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return render.getType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return render.createList(parent, router, viewType, presenter, baseFragment, mode, this);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Reads the item at the holder's current adapter position and binds only its inner object,
        // not the wrapper.
        holder.bind(list.get(holder.getAdapterPosition()).getObj());
    }

    /**
     * Stable ids come from the item's hashCode, so two items with equal hashes share an id. Any
     * exception from the lookup, such as a position past the end, yields id 0.
     */
    @Override
    public long getItemId(int position) {
        try {
            return list.get(position).hashCode();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
