/*
 * CoordinatorLayout behavior that keeps a view pinned vertically to a sibling's top edge. Because
 * layoutDependsOn accepts every sibling, any sibling that moves triggers onDependentViewChanged,
 * which centers the child on that sibling's top while it sits below y = 0.
 */
package com.solrorio.mindzip.app.ui.study.tools;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class StudyButtonBehavior extends CoordinatorLayout.Behavior<View> {

    public StudyButtonBehavior() {
        super();
    }

    public StudyButtonBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View
            dependency) {
        if (dependency.getY() > 0) {
            // Half the child's height (integer division) is subtracted; for a dependency at y =
            // 400 and a child 60 px tall, the child moves to y = 370.
            child.setY(dependency.getY() - child.getHeight() / 2);

        }
        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return true;
    }
}
