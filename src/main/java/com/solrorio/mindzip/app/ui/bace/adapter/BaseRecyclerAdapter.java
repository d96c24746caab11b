package com.solrorio.mindzip.app.ui.bace.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over BaseItem rows: each row's view type is the item's view type, and its holder is bound
 * with the item's payload.
 */
public abstract class BaseRecyclerAdapter<T extends BaseItem> extends RecyclerView.Adapter<BaseViewHolder> {

    private List<T> list;

    public BaseRecyclerAdapter(List<T> list) {
        this.list = list;
    }

    public List<T> getList() {
        return list;
    }

    public void updateList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(list.get(position).getItem());
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
