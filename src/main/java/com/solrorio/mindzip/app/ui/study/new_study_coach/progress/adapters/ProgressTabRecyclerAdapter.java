/*
 * Feeds a RecyclerView with one header row for a period's summary, followed by one row per
 * collection in that period. Position 0 always maps to the header and position n to collection
 * n-1. Counts, view types, ids and binding all apply that one-row offset.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.dvo.InPeriodCollectionProgressDvo;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.dvo.PeriodProgressDvo;

import java.util.ArrayList;
import java.util.List;

public class ProgressTabRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private PeriodProgressDvo dvo;

    private int ITEM_TYPE_HEADER = 0;
    private int ITEM_TYPE_COLLECTION = 1;

    private List<InPeriodCollectionProgressDvo> data = new ArrayList<>();

    /**
     * Stable ids are switched on here, before any observer is attached, because RecyclerView
     * rejects the change afterwards.
     */
    public ProgressTabRecyclerAdapter() {
        setHasStableIds(true);
    }

    /**
     * The list is cleared and refilled in place, then every row is rebound. This must run before
     * the list is shown: getItemCount never drops below 1, and the header row binds dvo.
     */
    public void setData(PeriodProgressDvo dvo){
        data.clear();
        this.dvo = dvo;
        data.addAll(dvo.getCollections());
        notifyDataSetChanged();
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER){
            return new ProgressHeaderViewHolder(parent);
        }
        return new ProgressTabViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (position == 0){
            ((ProgressHeaderViewHolder)holder).bindData(dvo);
        }else {
            ((ProgressTabViewHolder)holder).bindData(data.get(position-1));
        }
    }

    @Override
    public int getItemCount() {
        // E.g. three collections give four rows, and position 2 binds data.get(1).
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return ITEM_TYPE_HEADER;
        }
        return ITEM_TYPE_COLLECTION;
    }

    @Override
    public long getItemId(int position) {
        if (position > 0){
            return data.get(position - 1).hashCode();
        }
        return position;
    }
}
