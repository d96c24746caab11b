/*
 * Attaches the title and recycler views of the feature strip row to FeatureListViewHolder and
 * detaches them in unbind. Each lookup throws on a missing id or a wrong view class.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder.feature;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class FeatureListViewHolder_ViewBinding implements Unbinder {
    private FeatureListViewHolder target;

    @UiThread
    public FeatureListViewHolder_ViewBinding(FeatureListViewHolder target, View source) {
        this.target = target;

        // These must be set before bindData can hide the title or set up the recycler.
        target.title = Utils.findRequiredViewAsType(source, R.id.id_horizontal_item_title, "field 'title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_horizontal_item_recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeatureListViewHolder target = this.target;
        // Guards against unbinding twice: the first call nulls target, and the second finds null
        // and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recyclerView = null;
    }
}
