/*
 * Generated ButterKnife binder that fills HeaderAndBackgroundController's four view fields from a
 * source view. It clears those fields again on unbind.
 */
package com.solrorio.mindzip.app.ui.memorize.controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class HeaderAndBackgroundController_ViewBinding implements Unbinder {
    private HeaderAndBackgroundController target;

    /**
     * Each lookup is "required": a missing id or a view of the wrong class makes
     * findRequiredViewAsType throw, naming the field in the message.
     */
    @UiThread
    public HeaderAndBackgroundController_ViewBinding(HeaderAndBackgroundController target, View source) {
        this.target = target;

        target.pictures = Utils.findRequiredViewAsType(source, R.id.pictures, "field 'pictures'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'author'", TextView.class);
        target.background = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'background'", ImageView.class);
    }

    /**
     * target is cleared first, so a second unbind call hits the null check and throws instead of
     * clearing the fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        HeaderAndBackgroundController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pictures = null;
        target.title = null;
        target.author = null;
        target.background = null;
    }
}
