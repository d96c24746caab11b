/*
 * Connects each field of the thought card holder to its view in the card layout by id, and clears
 * every field again on unbind. Construction must find all thirteen views or it throws. Unbind may
 * run only once per binding, and it drops the stored holder before nulling the fields.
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
import com.solrorio.mindzip.app.ui.study.tools.view.TagBuilder;

public class AllThoughtsViewHolder_ViewBinding implements Unbinder {
    private AllThoughtsViewHolder target;

    @UiThread
    public AllThoughtsViewHolder_ViewBinding(AllThoughtsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the inflated card or has another type. A
        // renamed or retyped view in the layout therefore fails when the holder is built, not
        // later when the view is used.
        target.thought = Utils.findRequiredViewAsType(source, R.id.thought, "field 'thought'", TextView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
        target.settings = Utils.findRequiredViewAsType(source, R.id.button_settings, "field 'settings'", ImageView.class);
        target.headerDate = Utils.findRequiredViewAsType(source, R.id.header_date, "field 'headerDate'", TextView.class);
        target.hideDate = Utils.findRequiredViewAsType(source, R.id.hide_date, "field 'hideDate'", TextView.class);
        target.tagBuilder = Utils.findRequiredViewAsType(source, R.id.tag_builder, "field 'tagBuilder'", TagBuilder.class);
        // This lookup has no type check because the field is a plain View, so any view type in the
        // layout fits.
        target.loveFrame = Utils.findRequiredView(source, R.id.love_frame, "field 'loveFrame'");
        target.loveCount = Utils.findRequiredViewAsType(source, R.id.love_count, "field 'loveCount'", TextView.class);
        target.frontLabel = Utils.findRequiredViewAsType(source, R.id.front_label, "field 'frontLabel'", ImageView.class);
        target.backLabel = Utils.findRequiredViewAsType(source, R.id.back_label, "field 'backLabel'", ImageView.class);
        target.thoughtBack = Utils.findRequiredViewAsType(source, R.id.thought_back, "field 'thoughtBack'", TextView.class);
        target.backImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'backImage'", ImageView.class);
        target.frontImage = Utils.findRequiredViewAsType(source, R.id.front_image, "field 'frontImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllThoughtsViewHolder target = this.target;
        // Calling unbind twice throws, because the target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the card's views; any use of a
        // field after this point meets null.
        target.thought = null;
        target.author = null;
        target.settings = null;
        target.headerDate = null;
        target.hideDate = null;
        target.tagBuilder = null;
        target.loveFrame = null;
        target.loveCount = null;
        target.frontLabel = null;
        target.backLabel = null;
        target.thoughtBack = null;
        target.backImage = null;
        target.frontImage = null;
    }
}
