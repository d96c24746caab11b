/*
 * Fills the tile holder's four view fields by looking each one up by id in the inflated item view,
 * and clears them again on unbind.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab.quick_access.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class CollectionQuickAccessViewHolder_ViewBinding implements Unbinder {
    private CollectionQuickAccessViewHolder target;

    @UiThread
    public CollectionQuickAccessViewHolder_ViewBinding(CollectionQuickAccessViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.collectionName = Utils.findRequiredViewAsType(source, R.id.collection_name, "field 'collectionName'", TextView.class);
        target.removeButton = Utils.findRequiredViewAsType(source, R.id.remove_button, "field 'removeButton'", ImageView.class);
        target.border = Utils.findRequiredViewAsType(source, R.id.border, "field 'border'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionQuickAccessViewHolder target = this.target;
        // A second unbind throws, because the first unbind clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.collectionName = null;
        target.removeButton = null;
        target.border = null;
    }
}
