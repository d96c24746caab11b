/*
 * Swipe-to-delete for the chosen-tag list. A swipe in either horizontal direction reports the
 * row's adapter position to a callback, which decides what to remove; dragging is turned off.
 */
package com.solrorio.mindzip.app.ui.create.get_tags;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.solrorio.mindzip.app.io.helper.GetObject;

public class TagDismiss extends ItemTouchHelper.Callback {

    private GetObject<Integer> getPosition;

    public TagDismiss(GetObject<Integer> getPosition) {
        this.getPosition = getPosition;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Zero drag flags; START and END swipe flags follow layout direction, so both horizontal
        // swipes work in left-to-right and right-to-left layouts.
        return makeMovementFlags(0, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Only reports the position and ignores the direction. The row disappears only when the
        // callback's owner updates the adapter.
        getPosition.get(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }
}
