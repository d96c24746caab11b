/*
 * Connects the popup row's create and never_show views to LanguagePopupViewHolder.onViewClicked
 * and disconnects them again. The constructor looks up each view in the row, keeps it in a field
 * and installs a debouncing listener that forwards the click to the holder. unbind removes both
 * listeners and drops every reference.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class LanguagePopupViewHolder_ViewBinding implements Unbinder {
    private LanguagePopupViewHolder target;

    private View view2131230953;

    private View view2131231369;

    @UiThread
    public LanguagePopupViewHolder_ViewBinding(final LanguagePopupViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout; the string only names
        // this binding in that error.
        view = Utils.findRequiredView(source, R.id.create, "method 'onViewClicked'");
        view2131230953 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.never_show, "method 'onViewClicked'");
        view2131231369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind is rejected, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131230953.setOnClickListener(null);
        view2131230953 = null;
        view2131231369.setOnClickListener(null);
        view2131231369 = null;
    }
}
