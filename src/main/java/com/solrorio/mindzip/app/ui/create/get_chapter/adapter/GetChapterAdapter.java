/*
 * Shows a collection's chapter list in a RecyclerView. Position 0 is a header holder for the
 * collection itself, and every later position is a chapter row wired to the presenter. Items are
 * held as plain Objects because the list mixes both kinds, and each holder's bind receives the raw
 * item at its position.
 */
package com.solrorio.mindzip.app.ui.create.get_chapter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.create.get_chapter.GetChapterPresenter;

import java.util.ArrayList;
import java.util.List;

public class GetChapterAdapter extends RecyclerView.Adapter<BaseViewHolder>{

    private List<Object> list = new ArrayList<>();
    private GetChapterPresenter presenter;

    public GetChapterAdapter(List<Object> list, GetChapterPresenter presenter) {
        this.list = list;
        this.presenter = presenter;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 0:
               return new GetChapterHeaderViewHolder(parent);
            default:
                return new GetChapterViewHolder(parent, presenter);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only position 0 maps to the header type. All other positions, such as 1 and 2, get -1, which
     * onCreateViewHolder sends to its default chapter branch.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position){
            case 0:
                return 0;
            default:
                return -1;
        }
    }
}
