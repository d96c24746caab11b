/*
 * Connects GetCollectionViewHolder's five view fields to views found by id under a source view,
 * and clears them again in unbind. Each lookup is a required one, so a layout without one of these
 * ids fails while binding instead of leaving a null field.
 */
package com.solrorio.mindzip.app.ui.create.get_collection.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class GetCollectionViewHolder_ViewBinding implements Unbinder {
    private GetCollectionViewHolder target;

    @UiThread
    public GetCollectionViewHolder_ViewBinding(GetCollectionViewHolder target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.focus_list_title, "field 'title'", TextView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.focus_list_author, "field 'author'", TextView.class);
        target.marker = Utils.findRequiredView(source, R.id.marker, "field 'marker'");
        target.dots = Utils.findRequiredView(source, R.id.show_down_popup, "field 'dots'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GetCollectionViewHolder target = this.target;
        // unbind may run only once per binding; a second call throws because target was set to
        // null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.title = null;
        target.author = null;
        target.marker = null;
        target.dots = null;
    }
}
