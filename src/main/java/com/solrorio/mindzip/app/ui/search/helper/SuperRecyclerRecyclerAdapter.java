/*
 * Adapter base whose only override, onDetachedFromRecyclerView, just calls the superclass method.
 */
package com.solrorio.mindzip.app.ui.search.helper;

import android.support.v7.widget.RecyclerView;

public abstract class SuperRecyclerRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
