/*
 * Connects the language popup to its layout. It looks up both pickers and the progress view,
 * assigns them to the popup's fields, and routes clicks on done and close to onClick through
 * debouncing listeners. unbind reverses this by clearing the fields and listeners, and it may be
 * called only once.
 */
package com.solrorio.mindzip.app.ui.discover.popup.language_picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class GetLanguagePopup_ViewBinding implements Unbinder {

    /**
     * Set to null on unbind; a null value marks the binding as already released.
     */
    private GetLanguagePopup target;
    /**
     * Holds the done view so that its listener can be removed on unbind.
     */
    private View view2131230996;
    /**
     * Holds the close view for the same reason.
     */
    private View view2131230901;


    @UiThread

    public GetLanguagePopup_ViewBinding(final GetLanguagePopup target, View source) {
        this.target = target;

        // A required lookup throws, naming the field in its message, when the id is missing or the
        // view has a different type.
        target.masterPicker = Utils.findRequiredViewAsType(source, R.id.language_picker, "field" +
                " 'masterPicker'", MaterialNumberPicker.class);
        target.childrenPicker = Utils.findRequiredViewAsType(source, R.id.children_picker, "field" +
                " 'childrenPicker'", MaterialNumberPicker.class);
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        view2131230996 = Utils.findRequiredView(source, R.id.done, "method 'onClick'");

        // The debouncing listener drops clicks that arrive right after one already handled, so a
        // quick double tap reaches onClick once.
        view2131230996.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view2131230901 = Utils.findRequiredView(source, R.id.close, "method 'onClick'");

        view2131230901.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }



    @CallSuper

    @Override

    public void unbind() {
        GetLanguagePopup target;
        target = this.target;
        // A second call fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.masterPicker = null;
        target.childrenPicker = null;
        target.progress = null;


        view2131230996.setOnClickListener(null);
        view2131230996 = null;


        view2131230901.setOnClickListener(null);
        view2131230901 = null;
    }
}
