/*
 * Connects a FirstNotificationPopup to its inflated layout with ButterKnife. The constructor looks
 * up three TextViews by id and stores them in the popup's fields. It then attaches debouncing
 * click listeners to four views, all of which forward to the popup's onClick, where the view id
 * picks the action. unbind reverses this by clearing the target, nulling the fields and detaching
 * the listeners. A second unbind throws.
 */
package com.solrorio.mindzip.app.ui.memorize.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class FirstNotificationPopup_ViewBinding implements Unbinder {
    private FirstNotificationPopup target;

    private View ivMinusView;
    private View ivPlusView;
    private View tvSetupNotificationsView;
    private View tvNotNotificationsView;

    @UiThread
    public FirstNotificationPopup_ViewBinding(FirstNotificationPopup target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted string names the field in that error.
        target.number = Utils.findRequiredViewAsType(source, R.id.tvNumberPushes, "field 'number'", TextView.class);
        target.tvPopupTitleFirst = Utils.findRequiredViewAsType(source, R.id.tv_popup_first_title, "field 'tvPopupTitleFirst'", TextView.class);
        target.tvPopupTitleSecond = Utils.findRequiredViewAsType(source, R.id.tv_popup_second_title, "field 'tvPopupTitleSecond'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivMinus, "method 'onClick'");
        ivMinusView = view;
        // ButterKnife's debouncing listener ignores further clicks until its re-enable is posted
        // to the main thread. A fast double tap therefore reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPlus, "method 'onClick'");
        ivPlusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setup_notifications, "method 'onClick'");
        tvSetupNotificationsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_not_notifications, "method 'onClick'");
        tvNotNotificationsView = view;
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
        // The target is kept in a local variable because the field is nulled first. That null
        // marks the binding as cleared.
        FirstNotificationPopup target = this.target;
        // Guards against a second unbind, which would otherwise hit null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.number = null;
        target.tvPopupTitleFirst = null;
        target.tvPopupTitleSecond = null;

        // Detaching the listeners stops them from keeping the popup reachable through its views.
        ivMinusView.setOnClickListener(null);
        ivMinusView = null;
        ivPlusView.setOnClickListener(null);
        ivPlusView = null;
        tvSetupNotificationsView.setOnClickListener(null);
        tvSetupNotificationsView = null;
        tvNotNotificationsView.setOnClickListener(null);
        tvNotNotificationsView = null;
    }
}
