/*
 * Tracks an expandable child view for each adapter position and animates it open or shut through
 * ExpandTool. addView must run first for a position. The first time, it waits for the pre-draw
 * pass, measures the view against the item's inner width, stores that height and collapses the
 * view to 0. expandView then builds a tool for the position if it has none and toggles it; with
 * closeOther it also collapses every other tracked position still marked expanded. One instance
 * holds the map, and destroy drops it so the next getInstans starts with an empty map.
 */
package com.solrorio.mindzip.app.io.helper.expand_animation;

import android.support.annotation.Px;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.HashMap;

/*
    use first manager.addView(view, itemView, position);
    then manager.expandView(view, position);
 */
public class ExpandManager {

    private static ExpandManager expandManager;

    /**
     * When false, a rebound view is collapsed and its expanded flag cleared; when true, the stored
     * expanded state is restored on rebind.
     */
    private boolean needSaveState = false;
    /**
     * -1 means the duration is derived from the height: twice the height in pixels, taken as
     * milliseconds, so a 300 px view animates for 600 ms.
     */
    private long duration = -1;

    /**
     * Keyed by adapter position. Entries are never removed here, so a position stays tracked until
     * destroy.
     */
    private HashMap<Integer, ExpandData> itemsData;

    {
        itemsData = new HashMap<>();
    }

    //SingleTone
    public static ExpandManager getInstans() {
        if (expandManager == null) {
            expandManager = new ExpandManager();
        }
        return expandManager;
    }

    public static void destroy() {
        expandManager = null;
    }
    //SingleTone end


    public void addView(final View view, final View itemView, final int position) {

        // A stored height of 0 counts as unmeasured, so such a position goes through measurement
        // again.
        if (itemsData.containsKey(position) && itemsData.get(position).getHeight() != 0) {

            // A tool built for an earlier view is rebuilt on the view now bound to this position.
            if (itemsData.get(position).getExpandTool() != null) {
                itemsData.get(position).setExpandTool(createExpandTool(view, position));
            }

            if (needSaveState){
                if (itemsData.get(position).isExpand()){

                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = itemsData.get(position).getHeight();
                    view.setLayoutParams(layoutParams);
                }else {

                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = 0;
                    view.setLayoutParams(layoutParams);
                }

            }else {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = 0;
                view.setLayoutParams(layoutParams);
                itemsData.get(position).setExpand(false);
            }

        } else {
            // Measuring waits for the pre-draw pass so that itemView has been laid out and has a
            // real width.
            view.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {

                            // Removed first so the listener runs once per bind and not on every
                            // later frame.
                            view.getViewTreeObserver().removeOnPreDrawListener(this);

                            // put replaces any existing entry, which resets the tool to null and
                            // the flag to false.
                            itemsData.put(position, new ExpandData(measureHeight(view, itemView), false));

                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            layoutParams.height = 0;
                            view.setLayoutParams(layoutParams);

                            // Returning false cancels this frame's draw, so the view is not drawn
                            // once at full height before the zero-height layout takes effect.
                            return false;
                        }
                    });
        }
    }


    /**
     * Uses the same height and duration rule as expandView, so a rebuilt tool behaves like a
     * freshly created one.
     */
    private ExpandTool createExpandTool(View view, int position) {
        ExpandTool expandTool = new ExpandTool(view);
        expandTool.setExpandedHeight(itemsData.get(position).getHeight());
        expandTool.setDuration(duration == -1? itemsData.get(position).getHeight() * 2 : duration);
        return expandTool;
    }

    @Px
    private int measureHeight(View expandview, View item) {

        // The width limit is the item width minus start and end padding; a 400 px item with 16 px
        // padding on each side allows at most 368 px. The height spec is unbounded, so the full
        // content height is measured.
        expandview.measure(
                View.MeasureSpec.makeMeasureSpec(item.getWidth() - item.getPaddingStart() - item.getPaddingEnd(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return expandview.getMeasuredHeight();
    }

    public boolean expandView(final View view, final int position) {
        return expandView(view, position, false);
    }

    /**
     * Returns false without animating until addView has measured this position. The tool is built
     * once per bound view, so later duration changes reach it only after the view is rebound.
     */
    public boolean expandView(final View view, final int position, boolean closeOther) {

        if (!itemsData.containsKey(position)) {
            return false;
        }
        if (itemsData.get(position).getExpandTool() == null) {
            ExpandTool expandTool = new ExpandTool(view);
            expandTool.setExpandedHeight(itemsData.get(position).getHeight());

            expandTool.setDuration(duration == -1? itemsData.get(position).getHeight() * 2 : duration);
            itemsData.get(position).setExpandTool(expandTool);
        }
        // onExpand's result is stored as the new flag: true when the view was collapsed and is now
        // being opened.
        boolean isExpand = itemsData.get(position).getExpandTool().onExpand();
        itemsData.get(position).setExpand(isExpand);

        if (closeOther){
            // Runs after this position is toggled, so only the other positions are affected.
            closeOther(position);
        }
        return isExpand;
    }

    /**
     * Toggles only entries that have a tool and are marked expanded, which collapses them; entries
     * without a tool are skipped even if flagged.
     */
    private void closeOther(int exept) {
        for (int i : itemsData.keySet()) {
            if (i != exept){
                if (itemsData.get(i).getExpandTool() != null && itemsData.get(i).isExpand()){
                    boolean isExpand = itemsData.get(i).getExpandTool().onExpand();
                    itemsData.get(i).setExpand(isExpand);
                }
            }
        }
    }

    public boolean isNeedSaveState() {
        return needSaveState;
    }

    /**
     * Returns this so settings can be chained onto getInstans().
     */
    public ExpandManager setNeedSaveState(boolean needSaveState) {
        this.needSaveState = needSaveState;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public ExpandManager setDuration(long duration) {
        this.duration = duration;
        return this;
    }
}
