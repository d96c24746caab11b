/*
 * Drives the quick access list: each item's view type picks a collection tile or an add tile, and
 * the adapter keeps an edit-mode flag that collection holders read each time they bind. Drag moves
 * and swipe dismissals change the backing list directly, and postEvent hands the current list to
 * the presenter. Call setEditMode or updateList to switch modes, so that visible tiles are
 * rebound.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab.quick_access;

import android.view.ViewGroup;

import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseRecyclerAdapter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.library.recycler.helper.ItemTouchHelperAdapter;
import com.solrorio.mindzip.app.ui.library.recycler.helper.OnStartDragListener;
import com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab.QuickAccessPresenter;
import com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab.quick_access.holders.CollectionQuickAccessViewHolder;
import com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab.quick_access.holders.PlusQuickAccessViewHolder;

import java.util.Collections;
import java.util.List;

public class QuickAccessAdapter extends BaseRecyclerAdapter<QuickAccessItem> implements ItemTouchHelperAdapter {

    private MainRouter navigator;
    private BaseFragment fragment;
    private boolean editMode = false;
    private QuickAccessPresenter presenter;
    private OnStartDragListener dragStartListener;

    public QuickAccessAdapter(List<QuickAccessItem> list,
                              MainRouter navigator,
                              BaseFragment fragment,
                              QuickAccessPresenter presenter,
                              OnStartDragListener dragStartListener) {
        super(list);
        this.navigator = navigator;
        this.fragment = fragment;
        this.presenter = presenter;
        this.dragStartListener = dragStartListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the TYPE ordinal from QuickAccessItem.getViewType, so 0 maps to
        // COLLECTION and 1 maps to ADD; any other int throws ArrayIndexOutOfBoundsException.
        QuickAccessItem.TYPE quickType = QuickAccessItem.TYPE.values()[viewType];
        switch (quickType) {
            case COLLECTION:
                return new CollectionQuickAccessViewHolder(parent, navigator, presenter, dragStartListener);
            case ADD:
                return new PlusQuickAccessViewHolder(parent, fragment);
            // Both constants are handled above, so this branch only falls back to a collection
            // tile.
            default:
                return new CollectionQuickAccessViewHolder(parent, navigator, presenter, dragStartListener);
        }
    }

    public void updateList(List<QuickAccessItem> list, boolean editMode) {
        // The flag is set before the list is handed to the base adapter, so any rebind that
        // follows reads the new mode.
        this.editMode = editMode;
        super.updateList(list);
    }

    public boolean isEditMode() {
        return editMode;
    }

    public QuickAccessAdapter setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Rebinding every visible holder lets collection tiles start or stop their animation and
        // show or hide the remove button.
        notifyDataSetChanged();
        return this;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Only the two positions are exchanged in the backing list; returning true accepts the
        // move. The new order is sent to the presenter only by postEvent.
        Collections.swap(getList(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        getList().remove(position);
        // The full refresh after removal rebinds all rows rather than animating just the one
        // removed.
        notifyDataSetChanged();
    }

    @Override
    public void postEvent() {
        // Sends the list in its current, possibly reordered, state.
        presenter.updateUser(getList());
    }
}
