/*
 * Hooks a row receives when a touch gesture selects and releases it.
 */
package com.solrorio.mindzip.app.ui.library.recycler.helper;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();

}
