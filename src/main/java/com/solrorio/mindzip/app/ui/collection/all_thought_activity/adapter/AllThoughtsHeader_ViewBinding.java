/*
 * Connects the header holder's fields to the views in its layout by id and clears them again on
 * unbind. Construction fills all three fields. Unbind may run only once per binding.
 */
package com.solrorio.mindzip.app.ui.collection.all_thought_activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class AllThoughtsHeader_ViewBinding implements Unbinder {
    private AllThoughtsHeader target;

    @UiThread
    public AllThoughtsHeader_ViewBinding(AllThoughtsHeader target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view has another type, so a layout
        // change surfaces at bind time.
        target.chapter = Utils.findRequiredViewAsType(source, R.id.chapter, "field 'chapter'", TextView.class);
        target.chapterNumber = Utils.findRequiredViewAsType(source, R.id.chapter_number, "field 'chapterNumber'", TextView.class);
        target.alertShow = Utils.findRequiredViewAsType(source, R.id.hide_alert, "field 'alertShow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllThoughtsHeader target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before the fields, so the binding holds no reference to the
        // holder afterwards.
        this.target = null;

        target.chapter = null;
        target.chapterNumber = null;
        target.alertShow = null;
    }
}
