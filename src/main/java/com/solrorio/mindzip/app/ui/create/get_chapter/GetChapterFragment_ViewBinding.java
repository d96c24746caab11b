/*
 * Connects GetChapterFragment's recycler field and its back and new buttons to the inflated view
 * tree, and undoes that in unbind. Both buttons call the same onClick, which switches on the
 * clicked view's id.
 */
package com.solrorio.mindzip.app.ui.create.get_chapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class GetChapterFragment_ViewBinding implements Unbinder {
    private GetChapterFragment target;

    private View view2131230814;
    private View view2131231370;

    @UiThread
    public GetChapterFragment_ViewBinding(final GetChapterFragment target, View source) {
        this.target = target;

        View view;
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.new_button, "method 'onClick'");
        view2131231370 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
        view2131230814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GetChapterFragment target = this.target;
        // A second unbind is an error, not a no-op. Clearing the listeners as well as the fields
        // stops the views from holding on to the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;

        view2131231370.setOnClickListener(null);
        view2131231370 = null;
        view2131230814.setOnClickListener(null);
        view2131230814 = null;
    }
}
