/*
 * Shows a list that grows page by page. Binding the last row fetches the next page through Rest,
 * and subclasses turn each response into items via convertList. The nowUpload flag keeps at most
 * one request in flight.
 */
package com.solrorio.mindzip.app.ui.custom_view;

import android.support.v7.widget.RecyclerView;

import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;

import io.reactivex.Observable;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * T is the response type returned by getCall, and Obj is the item type each row binds.
 */
public abstract class PaginationRecyclerAdapter<T extends BaseResponse, Obj> extends RecyclerView.Adapter<BaseViewHolder<Obj>> {

    private AbstractList<Obj> list = new ArrayList<>();
    private Rest rest = new Rest();
    private boolean nowUpload = false;

    public abstract Observable<T> getCall();

    public abstract AbstractList<Obj> convertList(T t);

    public PaginationRecyclerAdapter() {
        // Stable ids let RecyclerView keep row views across notifyDataSetChanged. Ids come from
        // each item's hashCode, so equal items share an id.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return list.get(position).hashCode();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(list.get(holder.getAdapterPosition()));
        // Binding the final row, for example position 19 of 20 items, starts loading the next
        // page.
        if (list.size() == 0 || holder.getAdapterPosition() == list.size() - 1) {
            callApi();
        }
    }

    protected void callApi() {
        if (!nowUpload) {
            nowUpload = true;
            rest.call(getCall(), response -> {
                AbstractList<Obj> t = convertList(response);
                // an empty page leaves nowUpload set, so no further pages are requested
                if (t.size() != 0) {
                    list.addAll(t);
                    notifyDataSetChanged();
                    nowUpload = false;
                }
                // Runs after every response, an empty page included, with the total item count;
                // the default does nothing.
                endUpload(list.size());
            });
        }
    }

    public void endUpload(int size){

    }
    @Override
    public int getItemCount() {
        return list.size();
    }
}
