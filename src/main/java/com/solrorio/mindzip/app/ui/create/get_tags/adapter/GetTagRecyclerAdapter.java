package com.solrorio.mindzip.app.ui.create.get_tags.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.helper.GetObject;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;

import java.util.List;

/**
 * Tag list. Horizontal rows (suggestions) hand the tapped tag to getTag; the other rows only show
 * the tag.
 */
public class GetTagRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<String> list;
    private boolean horizontal;
    private GetObject<String> getTag;

    public GetTagRecyclerAdapter(List<String> list, boolean horizontal) {
        this(list, horizontal, null);
    }

    public GetTagRecyclerAdapter(List<String> list, boolean horizontal, GetObject<String> getTag) {
        this.list = list;
        this.horizontal = horizontal;
        this.getTag = getTag;
    }

    /**
     * Uses the given list as is (the presenter passes the same list again after each change) and
     * redraws all rows.
     */
    public void update(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (horizontal) {
            return new GetTagHorizontalViewHolder(parent, getTag);
        }
        return new GetTagViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
