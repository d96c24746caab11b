/*
 * Adapter base that records the measured height of each bound item by position, so a sticky header
 * can work out scroll offsets. Subclasses bind in onBindView and list header positions in
 * getStickPosition. onBindViewHolder binds, measures the item view at its natural size and stores
 * the height. getAllItemHeight sums heights above a position, and createViewHeader builds a
 * detached view for one position.
 */
package com.solrorio.mindzip.app.ui.search.helper;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Arrays;

import com.solrorio.mindzip.app.io.helper.Utils;

public abstract class StickRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Heights indexed by adapter position; null means that position has not been bound yet.
     */
    private Integer[] list;

    public abstract Integer[] getStickPosition();

    public abstract void onBindView(VH holder, int position);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindView(holder, position);
        // UNSPECIFIED lets the view take its natural size, independent of the list's width.
        holder.itemView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        if (list == null) {
            // The array is sized from the item count at first use, and grown when more items are bound.
            list = new Integer[getItemCount()];
        } else if (position >= list.length) {
            list = Arrays.copyOf(list, Math.max(getItemCount(), position + 1));
        }
        list[position] = (Integer) holder.itemView.getMeasuredHeight();
        Utils.LOG_EVENT("HIGHT", position + " - " + list[position]);
    }

    public View createViewHeader(RecyclerView parent, int pos) {
        VH holder = createViewHolder(parent, getItemViewType(pos));
        // Binding through onBindViewHolder also records this item's height.
        onBindViewHolder(holder, pos);
        return holder.itemView;
    }

    /**
     * Sums heights of positions 0 to allHeight - 1, e.g. heights 40 and 60 with allHeight 2 give
     * 100, and allHeight 0 gives 0; returns null if any of them is unbound.
     */
    public Integer getAllItemHeight(int allHeight) {
        if (list == null) {
            list = new Integer[getItemCount()];
        }
        int sum = 0;
        for (int i = 0; i < allHeight; i++) {
            if (list[i] == null) {
                return null;
            }
            sum = sum + list[i];
        }
        return sum;
    }

    /**
     * Returns -1 while that position has not been bound.
     */
    public int getOneItemHeight(int onHeight) {
        if (list == null) {
            list = new Integer[getItemCount()];
        }
        if (list[onHeight] == null) {
            return -1;
        }
        return list[onHeight];
    }
}
