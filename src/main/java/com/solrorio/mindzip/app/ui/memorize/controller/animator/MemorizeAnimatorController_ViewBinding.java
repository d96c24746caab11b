/*
 * Assigns MemorizeAnimatorController's four alert TextView fields from a source view and clears
 * them again on unbind.
 */
package com.solrorio.mindzip.app.ui.memorize.controller.animator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class MemorizeAnimatorController_ViewBinding implements Unbinder {
    private MemorizeAnimatorController target;

    @UiThread
    public MemorizeAnimatorController_ViewBinding(MemorizeAnimatorController target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type fails, and the error
        // message names the field.
        target.hideAlert = Utils.findRequiredViewAsType(source, R.id.memorize_hide_alert, "field 'hideAlert'", TextView.class);
        target.likeAlert = Utils.findRequiredViewAsType(source, R.id.memorize_like_alert, "field 'likeAlert'", TextView.class);
        target.loveAlert = Utils.findRequiredViewAsType(source, R.id.memorize_love_alert, "field 'loveAlert'", TextView.class);
        target.tomorrowAlert = Utils.findRequiredViewAsType(source, R.id.memorize_tomorrow_alert, "field 'tomorrowAlert'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemorizeAnimatorController target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hideAlert = null;
        target.likeAlert = null;
        target.loveAlert = null;
        target.tomorrowAlert = null;
    }
}
