/*
 * Lets the touch callback reorder, remove and commit list items.
 */
package com.solrorio.mindzip.app.ui.library.recycler.helper;

public interface ItemTouchHelperAdapter {

    void onItemDismiss(int position);

    boolean onItemMove(int fromPosition, int toPosition);

    void postEvent();

}
