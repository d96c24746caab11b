/*
 * Animates one view's layout height between a collapsed and an expanded value with a single
 * ValueAnimator, played forward to open and in reverse to close. Each frame writes the animated
 * value back as the layout height, truncated to int and capped at the expanded height. onExpand
 * chooses the direction from the view's current drawn height, not from a stored flag.
 */
package com.solrorio.mindzip.app.io.helper.expand_animation;

import android.animation.ValueAnimator;
import android.support.annotation.Px;
import android.view.View;
import android.view.ViewGroup;

class ExpandTool {
    private ValueAnimator animator;
    private View view;

    @Px
    private int collapsedHeight = 0;
    @Px
    private int expandedHeight = 200;
    private long duration = 500;

    /**
     * Sets the view to the collapsed height at once, so the view must already have layout params.
     * The animator starts with a range of 0 to 200 and 500 ms until the setters change it.
     */
    public ExpandTool(View view) {
        this.view = view;
        setSizes(collapsedHeight);
        initAnimation();
    }

    private void initAnimation() {
        animator = new ValueAnimator();
        animator.setDuration(duration);
        animator.setFloatValues(collapsedHeight, expandedHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                int res = (int) value;
                // Guards the truncated value against exceeding the target so the view never grows
                // past expandedHeight.
                if (res > expandedHeight) {
                    res = expandedHeight;
                }
                setSizes(res);
            }
        });
    }

    private void setSizes(@Px int res) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = res;
        view.setLayoutParams(layoutParams);
    }

    boolean onExpand(){
        // A height at or below collapsedHeight plays the animator forward. Any other height plays
        // it in reverse, back to collapsedHeight.
        if (view.getHeight() <= collapsedHeight) {
            expand();
        } else {
            collapse();
        }
        // getHeight reflects the last layout pass, so right after starting the animator this
        // reports whether the view was collapsed before the call.
        return (view.getHeight() <= collapsedHeight);
    }

    boolean isExpand(){
        return view.getHeight() > collapsedHeight;
    }

    private void expand() {
        animator.start();
    }

    private void collapse() {
        animator.reverse();
    }

    public void setCollapsedHeight(int collapsedHeight) {
        this.collapsedHeight = collapsedHeight;
        animator.setFloatValues(collapsedHeight, expandedHeight);
    }

    public void setExpandedHeight(int expandedHeight) {
        this.expandedHeight = expandedHeight;
        animator.setFloatValues(collapsedHeight, expandedHeight);
    }

    public void setDuration(long duration) {
        this.duration = duration ;
        animator.setDuration(duration);
    }
}
