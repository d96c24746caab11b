/*
 * Fills the four view fields of OneCategoryViewHolder from its row layout and clears them again.
 * The constructor must run before bindData touches those fields, and unbind nulls them so the
 * holder no longer refers to the views.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class OneCategoryViewHolder_ViewBinding implements Unbinder {
    private OneCategoryViewHolder target;

    @UiThread
    public OneCategoryViewHolder_ViewBinding(OneCategoryViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, so a
        // layout mismatch fails at binding time rather than later.
        target.back = Utils.findRequiredViewAsType(source, R.id.image, "field 'back'", ImageView.class);
        target.addButton = Utils.findRequiredViewAsType(source, R.id.add_button, "field 'addButton'", ImageView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OneCategoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.addButton = null;
        target.icon = null;
        target.title = null;
    }
}
