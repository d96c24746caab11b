/*
 * Connects a HeaderPopup to its inflated layout with ButterKnife. The constructor stores the panel
 * and triangle views in the popup's fields. It also attaches debouncing click listeners to the
 * suggest and report views, which both forward to the popup's onClick. unbind clears the target,
 * nulls those fields and detaches both listeners. A second unbind throws.
 */
package com.solrorio.mindzip.app.ui.memorize.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class HeaderPopup_ViewBinding implements Unbinder {
    private HeaderPopup target;

    private View memorizeDownSuggestView;
    private View memorizeDownReportView;

    @UiThread
    public HeaderPopup_ViewBinding(HeaderPopup target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing. No type check is needed because the fields
        // are plain Views.
        target.popup = Utils.findRequiredView(source, R.id.popup, "field 'popup'");
        target.triangle = Utils.findRequiredView(source, R.id.triangle, "field 'triangle'");
        View view;
        view = Utils.findRequiredView(source, R.id.memorize_down_suggest, "method 'onClick'");
        memorizeDownSuggestView = view;
        // The debouncing listener drops rapid repeated taps, so one tap starts a single suggestion
        // or report.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.memorize_down_report, "method 'onClick'");
        memorizeDownReportView = view;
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
        HeaderPopup target = this.target;
        // Nulling the target first means a repeated unbind fails here instead of on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.popup = null;
        target.triangle = null;

        // Removing the listeners stops the views from keeping the popup reachable.
        memorizeDownSuggestView.setOnClickListener(null);
        memorizeDownSuggestView = null;
        memorizeDownReportView.setOnClickListener(null);
        memorizeDownReportView = null;
    }
}
