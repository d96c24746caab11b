/*
 * Feeds the readers list from a list of UserItem entries. Each entry's item kind decides the view
 * type, and that type decides which holder is created: header, pre-footer, footer, or a reader row
 * for any other kind. Binding hands every holder the entry's user, whatever its kind. The adapter
 * keeps the caller's list itself, so later changes to it are seen by getItemCount and by binding.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.CollectionReadersPresenter;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter.item.UserItem;

import java.util.List;

public class ReadersCollectionRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private MainRouter router;
    private List<UserItem> list;
    private Runnable runnable;

    private boolean hasInspiration;
    private String collectionId;
    private CollectionReadersPresenter presenter;

    /**
     * Sets router, list, runnable and collectionId only; hasInspiration stays false and presenter
     * stays null.
     */
    public ReadersCollectionRecyclerAdapter(List<UserItem> list, MainRouter router, String collectionId,
                                            Runnable runnable) {
        this.router = router;
        this.list = list;
        this.runnable = runnable;
        this.collectionId = collectionId;
    }

    /**
     * Sets router, list, hasInspiration and presenter only; collectionId and runnable stay null
     * and reach reader rows as such.
     */
    public ReadersCollectionRecyclerAdapter(List<UserItem> list, MainRouter router, boolean hasInspiration, CollectionReadersPresenter presenter) {
        this.router = router;
        this.list = list;
        this.hasInspiration = hasInspiration;
        this.presenter = presenter;
    }


    @Override
    public int getItemViewType(int position) {
        // The ordinal of the entry's kind is the view type; onCreateViewHolder maps it back
        // through values(), so HEADER round-trips to HEADER.
        return list.get(position).getItem().ordinal();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (UserItem.Item.values()[viewType]){
            // The other-users count is read from the presenter once, when this holder is created.
            case PREFOOTER: return new ReadersCollectionPreFooterViewHolder(parent, presenter.getOtherUsers());
            case FOOTER: return new ReadersCollectionFooterViewHolder(parent, hasInspiration);
            case HEADER: return new ReadersCollectionHeaderViewHolder(parent);
            // Every kind not listed above gets a reader row.
            default: return new ReadersCollectionViewHolder(parent, router, collectionId, runnable, presenter);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(list.get(position).getUser());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
