/*
 * Builds the library list's rows and applies drag reorders and removals to its item list.
 * onCreateViewHolder picks a holder from the LibraryItem.TYPE ordinal. A touch callback calls
 * onItemMove and onItemDismiss while a gesture runs, then calls postEvent when the gesture ends,
 * which hands the reordered list to the presenter. Collection holders ask checkHolderFirst whether
 * they show the list's first collection.
 */
package com.solrorio.mindzip.app.ui.library.recycler;

import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseRecyclerAdapter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.library.presenter.LibraryPresenter;
import com.solrorio.mindzip.app.ui.library.recycler.data.LibraryItem;
import com.solrorio.mindzip.app.ui.library.recycler.helper.ItemTouchHelperAdapter;
import com.solrorio.mindzip.app.ui.library.recycler.helper.OnStartDragListener;
import com.solrorio.mindzip.app.ui.library.recycler.holder.LibraryCollectionHolder;
import com.solrorio.mindzip.app.ui.library.recycler.holder.LibraryDraftLabel;
import com.solrorio.mindzip.app.ui.library.recycler.holder.LibraryInboxViewHolder;

import java.util.Collections;
import java.util.List;

public class LibraryDragRecyclerAdapter extends BaseRecyclerAdapter<LibraryItem> implements ItemTouchHelperAdapter {

    /**
     * Handed to each collection holder so its long-click can start a drag.
     */
    private final OnStartDragListener mDragStartListener;
    private LibraryPresenter presenter;
    private MainRouter router;


    public LibraryDragRecyclerAdapter(List<LibraryItem> dialog,
                                      LibraryPresenter presenter,
                                      MainRouter router,
                                      OnStartDragListener dragListener) {

        super(dialog);
        mDragStartListener = dragListener;
        this.presenter = presenter;
        this.router = router;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder view = null;
        // viewType is an enum ordinal from LibraryItem.getViewType; a value outside the enum's
        // range throws here.
        switch (LibraryItem.TYPE.values()[viewType]) {
            case COLLECTION:
                LibraryCollectionHolder holder = new LibraryCollectionHolder(parent, router.getNavigator(), mDragStartListener);
                // The checker runs when the popup button is tapped, so it sees the list order at
                // that moment. If index 0 is not a collection, for example the draft label, the
                // cast in checkHolderFirst throws and index 1 is tried instead. A second failure
                // counts as not first.
                holder.setFirstChecker(
                        () -> {
                            try {
                                return checkHolderFirst(holder, 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                                try {
                                    return checkHolderFirst(holder, 1);
                                } catch (Exception e1) {
                                    return false;
                                }
                            }
                        });
                view = holder;
                break;
            case PRIVATE:
                view = new LibraryDraftLabel(parent, this);
                break;
            case THOUGHTS:
                view = new LibraryInboxViewHolder(parent, router, presenter);
                break;
        }
        return view;
    }

    /**
     * True when the entry at index i has the same id or the same name as the holder's bound
     * collection; that entry's item must be a CollectionRealm.
     */
    public boolean checkHolderFirst(LibraryCollectionHolder holder, int i) {
        CollectionRealm o = ((CollectionRealm) getList().get(i).getItem());
        boolean idEquals = o.getId().equals(holder.getData().getId());
        boolean nameEquals = o.getName().equals(holder.getData().getName());
        return idEquals || nameEquals;
    }


    @Override
    public void postEvent() {
        // Called after each drag or swipe ends, passing the whole current list so the presenter
        // can store the new order.
        presenter.updateSortPosition(getList());
    }

    @Override
    public void onItemDismiss(int position) {
        getList().remove(position);
        notifyDataSetChanged();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swapping keeps the backing list in step with the moved row; returning true accepts the
        // move.
        Collections.swap(getList(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }


}
