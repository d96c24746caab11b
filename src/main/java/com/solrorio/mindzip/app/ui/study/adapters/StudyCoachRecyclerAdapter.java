/*
 * Feeds a RecyclerView with one progress header followed by one row per study collection. Adapter
 * position 0 is always the header, shown by ProgressHolder with the progress percentage; position
 * n maps to list entry n - 1, shown by StudyCoachViewHolder. setProgress only stores the value, so
 * a redraw waits for the notifyDataSetChanged in update.
 */
package com.solrorio.mindzip.app.ui.study.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.db.study_info.StudyCollection;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.bace.fragment_navigator.MainNavigator;
import com.solrorio.mindzip.app.ui.study.adapters.holders.ProgressHolder;
import com.solrorio.mindzip.app.ui.study.adapters.holders.StudyCoachViewHolder;

import java.util.List;

public class StudyCoachRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<StudyCollection> list;
    private Integer progress;
    private MainNavigator navigator;

    public StudyCoachRecyclerAdapter(List<StudyCollection> list, MainNavigator navigator, Integer progress) {
        this.list = list;
        this.progress = progress;
        this.navigator = navigator;
        // Stable ids let RecyclerView keep rows matched across the full refreshes done by update.
        setHasStableIds(true);
    }

    public StudyCoachRecyclerAdapter setProgress(Integer progress) {
        this.progress = progress;
        return this;
    }

    public void update(List<StudyCollection> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The header gets id 0; rows use the hash of their collection id, shifted by one position.
        if (position == 0)
            return 0;
        else
            return list.get(position - 1).getId().hashCode();
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 0 ? new ProgressHolder(parent) : new StudyCoachViewHolder(parent, navigator);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position == 0)
            holder.bind(progress);
        else
            holder.bind(list.get(holder.getAdapterPosition() - 1));
    }


    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still shows the progress row.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the header and 1 is a row, matching the switch in onCreateViewHolder.
        return position == 0 ? 0 : 1;
    }
}
