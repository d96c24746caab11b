/*
 * Sets the tagBuilder field of TagsViewHolder from the row layout, throwing if the view is missing
 * or is not a TagBuilder, and unbind clears it again. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.study.tools.view.TagBuilder;

public class TagsViewHolder_ViewBinding implements Unbinder {
    private TagsViewHolder target;

    @UiThread
    public TagsViewHolder_ViewBinding(TagsViewHolder target, View source) {
        this.target = target;

        target.tagBuilder = Utils.findRequiredViewAsType(source, R.id.tag_builder, "field 'tagBuilder'", TagBuilder.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the field can be cleared before the holder's own fields are.
        TagsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tagBuilder = null;
    }
}
