/*
 * Connects the popup's three view fields to the inflated layout and wires the confirm view's click
 * to the popup's click method. The constructor does the lookups and sets the listener; unbind
 * reverses them and may run only once.
 */
package com.solrorio.mindzip.app.ui.publish.user_name_popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class ClaimUsernamePopup_ViewBinding implements Unbinder {
    private ClaimUsernamePopup target;

    private View view2131231738;

    @UiThread
    public ClaimUsernamePopup_ViewBinding(final ClaimUsernamePopup target, View source) {
        this.target = target;

        View view;
        // Required lookups throw, naming the field, if the id is absent from the layout or the
        // view has the wrong type.
        target.etEnteredUserName = Utils.findRequiredViewAsType(source, R.id.et_publish_collection_claim_username_input_username, "field 'etEnteredUserName'", TextInputEditText.class);
        target.tvCountOfSymbols = Utils.findRequiredViewAsType(source, R.id.tv_publish_collection_claim_username_count_symbols, "field 'tvCountOfSymbols'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_publish_collection_claim_username_confirm, "field 'tvConfirmUsername' and method 'click'");
        target.tvConfirmUsername = Utils.castView(view, R.id.tv_publish_collection_claim_username_confirm, "field 'tvConfirmUsername'", TextView.class);
        // The confirm view is kept so unbind can remove its click listener.
        view2131231738 = view;
        // The debouncing listener ignores a click that follows another too closely, so a quick
        // double tap sends a single check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClaimUsernamePopup target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etEnteredUserName = null;
        target.tvCountOfSymbols = null;
        target.tvConfirmUsername = null;

        view2131231738.setOnClickListener(null);
        view2131231738 = null;
    }
}
