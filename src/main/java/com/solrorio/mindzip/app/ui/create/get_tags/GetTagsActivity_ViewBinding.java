/*
 * Connects GetTagsActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by id and assigns it into the activity, and it routes taps on the
 * back and done buttons to onClick. unbind undoes all of this and may run only once per binding
 * object.
 */
package com.solrorio.mindzip.app.ui.create.get_tags;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class GetTagsActivity_ViewBinding implements Unbinder {
    private GetTagsActivity target;

    /**
     * The two button views are kept only so unbind can detach their listeners.
     */
    private View view2131230814;
    private View view2131230997;

    @UiThread
    public GetTagsActivity_ViewBinding(GetTagsActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GetTagsActivity_ViewBinding(final GetTagsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or has the wrong
        // type; the message string names the field for that error.
        target.editText = Utils.findRequiredViewAsType(source, R.id.add_tag, "field 'editText'", EditText.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.addTags = Utils.findRequiredViewAsType(source, R.id.add_tags, "field 'addTags'", RecyclerView.class);
        target.tagTitle = Utils.findRequiredViewAsType(source, R.id.added_tag_title, "field 'tagTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
        view2131230814 = view;
        // The debouncing listener ignores taps that follow too closely on an earlier one, and both
        // buttons share the same onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.done_button, "method 'onClick'");
        view2131230997 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GetTagsActivity target = this.target;
        // target is nulled first, so a second call to unbind throws instead of clearing things
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.count = null;
        target.recycler = null;
        target.addTags = null;
        target.tagTitle = null;

        // Removing the listeners stops the buttons from holding a reference to the activity after
        // unbinding.
        view2131230814.setOnClickListener(null);
        view2131230814 = null;
        view2131230997.setOnClickListener(null);
        view2131230997 = null;
    }
}
