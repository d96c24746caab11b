/*
 * Decorates the collection list by adding a 2 dp gap above every item except the first and drawing
 * a thin grey line under collection rows. getItemOffsets reserves the space for each item, and
 * onDraw paints the lines across the list's padded width, inset 16 dp on each side.
 */
package com.solrorio.mindzip.app.ui.create.get_collection.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.create.get_collection.adapter.holder.GetCollectionViewHolder;

public class GetCollectionDivider extends RecyclerView.ItemDecoration
{
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        // Position 0 keeps a zero top offset so the list starts flush; getChildAdapterPosition
        // returns -1 for a removed item, which still gets the gap.
        if (position == 0)
            return;

        outRect.top = Utils.dpToPx(2.0F);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#D4D4D9"));
        paint.setStrokeWidth(1.0F);

        int childCount = parent.getChildCount();
        // Stopping at childCount - 1 leaves the last attached child without a line, so no divider
        // is drawn below the bottom visible row.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(child);

            // Only rows bound by GetCollectionViewHolder get a line; title and grid rows are
            // skipped.
            if (!(viewHolder instanceof GetCollectionViewHolder))
                continue;

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line sits at the child's bottom edge plus its bottom margin, at the start of the
            // 2 dp gap reserved above the next item.
            int top = child.getBottom() + params.bottomMargin;

            float startX = Utils.dpToPx(16.0F) + left;
            float stopX = right - Utils.dpToPx(16.0F);

            c.drawLine(startX, top, stopX, top, paint);
        }
    }
}
