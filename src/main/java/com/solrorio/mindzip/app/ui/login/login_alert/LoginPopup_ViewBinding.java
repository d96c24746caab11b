/*
 * Connects a LoginPopup to its inflated layout. The constructor looks up the slider, bottom menu
 * and accountless-entry view into the popup's fields, and attaches click listeners to four views
 * that all route to LoginPopup.onClick. Each clicked view is kept in its own field so unbind can
 * detach its listener and drop the reference. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.solrorio.mindzip.app.ui.login.login_alert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.login.login_alert.slider.SliderView;

public class LoginPopup_ViewBinding implements Unbinder {
    private LoginPopup target;

    private View view2131231615;
    private View view2131231784;
    private View view2131231325;
    private View view2131231554;

    @UiThread
    public LoginPopup_ViewBinding(final LoginPopup target, View source) {
        this.target = target;

        // A required lookup throws an exception naming the field if the id is missing from the
        // layout or the view has the wrong type.
        target.sliderView = Utils.findRequiredViewAsType(source, R.id.sliderView, "field 'sliderView'", SliderView.class);
        target.bottomMenu = Utils.findRequiredView(source, R.id.bottom_menu, "field 'bottomMenu'");
        View view;
        // One view is both the withoutAccount field and a click source, so it is looked up once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.without_account, "field 'withoutAccount' and method 'onClick'");
        target.withoutAccount = Utils.castView(view, R.id.without_account, "field 'withoutAccount'", TextView.class);
        view2131231784 = view;
        // The debouncing listener ignores a click that follows another too closely, which keeps
        // onClick from running twice on a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.terms_click, "method 'onClick'");
        view2131231615 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_with_facebook, "method 'onClick'");
        view2131231325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sign_in_with_email, "method 'onClick'");
        view2131231554 = view;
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
        LoginPopup target = this.target;
        // Clearing target at the start makes a repeated unbind fail immediately instead of
        // clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sliderView = null;
        target.bottomMenu = null;
        target.withoutAccount = null;

        view2131231784.setOnClickListener(null);
        view2131231784 = null;
        view2131231615.setOnClickListener(null);
        view2131231615 = null;
        view2131231325.setOnClickListener(null);
        view2131231325 = null;
        view2131231554.setOnClickListener(null);
        view2131231554 = null;
    }
}
