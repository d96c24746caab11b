/*
 * Adds a small gap above list items and draws a thin inset line under items whose view holder is a
 * CollectionViewHolder. The gap is reserved in getItemOffsets, and onDraw paints beneath the item
 * views.
 */
package com.solrorio.mindzip.app.io.other;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.discover.adapters.view_holder.CollectionViewHolder;

public class DiscoverDivider extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);

        // Adapter position 0 gets no top gap; a view with no adapter position (-1) still gets the
        // 2 dp gap.
        if (position == 0)
            return;

        outRect.top = Utils.dpToPx(2);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#D4D4D9"));
        paint.setStrokeWidth(1);

        final int childCount = parent.getChildCount();
        // Stops before the last attached child, so the bottom-most visible item never gets a line.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);

            if (parent.getChildViewHolder(child) instanceof CollectionViewHolder) {
                final RecyclerView.LayoutParams params =
                        (RecyclerView.LayoutParams) child.getLayoutParams();
                // The line sits just below the child, including its bottom margin, and is inset 16
                // dp from each padded edge.
                final int top = child.getBottom() + params.bottomMargin;
                c.drawLine(left + Utils.dpToPx(16), top, right - Utils.dpToPx(16), top, paint);
            }
        }
    }
}
