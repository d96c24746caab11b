/*
 * Connects the fragment's clickable views to its onClick method and later disconnects them. The
 * constructor looks up thirteen required views in the inflated layout, keeps each in its own field
 * and attaches a debouncing listener that forwards the click to target.onClick. unbind clears the
 * target, removes every listener and drops every view reference. One instance serves one view
 * hierarchy, and unbind may be called only once.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

/**
 * Implements Unbinder so the owner can release all these bindings with a single call.
 */
public class CreateThoughtFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind treats null as the sign that the bindings were already cleared.
     */
    private CreateThoughtFragment target;

    /**
     * Each field keeps the view found for one id so unbind can detach its listener without
     * searching the layout again.
     */
    private View view2131231103;
    private View view2131230814;
    private View view2131231496;
    private View view2131231372;
    private View view2131230785;
    private View view2131230777;
    private View view2131231239;
    private View view2131230853;
    private View view2131231501;
    private View view2131231303;
    private View view2131231449;
    private View view2131231067;
    private View view2131230772;

    /**
     * Runs on the UI thread because it looks up views and sets listeners on them.
     */
    @UiThread
    public CreateThoughtFragment_ViewBinding(final CreateThoughtFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from source; the text names the bound method
        // for that failure's message.
        view = Utils.findRequiredView(source, R.id.get_author, "method 'onClick'");
        view2131231103 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap on save or next reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All thirteen listeners call the same onClick, which tells them apart by
                // v.getId().
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
        view2131230814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_button, "method 'onClick'");
        view2131231496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_button, "method 'onClick'");
        view2131231372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_tags, "method 'onClick'");
        view2131230785 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_image, "method 'onClick'");
        view2131230777 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_hint_create_collection, "method 'onClick'");
        view2131231239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_unsaved, "method 'onClick'");
        view2131230853 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_unsaved, "method 'onClick'");
        view2131231501 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.link_source, "method 'onClick'");
        view2131231303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.quote, "method 'onClick'");
        view2131231449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // flip_card and add_back_side_button get separate listeners but land in the same case of
        // onClick.
        view = Utils.findRequiredView(source, R.id.flip_card, "method 'onClick'");
        view2131231067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_back_side_button, "method 'onClick'");
        view2131230772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CreateThoughtFragment target = this.target;
        // A second unbind fails at once instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target lets the fragment be collected even while this binding object is
        // still referenced.
        this.target = null;

        // Each anonymous listener captures the fragment through the final target parameter, so
        // removing it stops the views from keeping the fragment reachable.
        view2131231103.setOnClickListener(null);
        // The view reference is nulled right after its listener is removed; the same two steps
        // repeat for every field below.
        view2131231103 = null;
        view2131230814.setOnClickListener(null);
        view2131230814 = null;
        view2131231496.setOnClickListener(null);
        view2131231496 = null;
        view2131231372.setOnClickListener(null);
        view2131231372 = null;
        view2131230785.setOnClickListener(null);
        view2131230785 = null;
        view2131230777.setOnClickListener(null);
        view2131230777 = null;
        view2131231239.setOnClickListener(null);
        view2131231239 = null;
        view2131230853.setOnClickListener(null);
        view2131230853 = null;
        view2131231501.setOnClickListener(null);
        view2131231501 = null;
        view2131231303.setOnClickListener(null);
        view2131231303 = null;
        view2131231449.setOnClickListener(null);
        view2131231449 = null;
        view2131231067.setOnClickListener(null);
        view2131231067 = null;
        view2131230772.setOnClickListener(null);
        view2131230772 = null;
    }
}
