/*
 * Asks the owner to start a drag for a given row.
 */
package com.solrorio.mindzip.app.ui.library.recycler.helper;

import android.support.v7.widget.RecyclerView;

public interface OnStartDragListener {


    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
