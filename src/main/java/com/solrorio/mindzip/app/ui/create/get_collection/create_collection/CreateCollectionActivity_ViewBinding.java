/*
 * Binds CreateCollectionActivity's seven view fields to views found by id and sends taps on
 * collection_icon, done and cancel to its onClick. unbind undoes all of this. Each lookup is a
 * required one, so a layout missing one of these ids throws at once. The three clickable views are
 * kept in their own fields, so unbind can still remove their listeners after it clears the
 * activity's fields.
 */
package com.solrorio.mindzip.app.ui.create.get_collection.create_collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class CreateCollectionActivity_ViewBinding implements Unbinder {
    private CreateCollectionActivity target;

    /**
     * These hold the three views that got click listeners and are the only views unbind can still
     * reach once the target's fields are null.
     */
    private View view2131230908;
    private View view2131230996;
    private View view2131230850;

    @UiThread
    public CreateCollectionActivity_ViewBinding(CreateCollectionActivity target) {
        // With no source given, the activity window's decor view is searched. The layout must
        // already be set when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateCollectionActivity_ViewBinding(final CreateCollectionActivity target, View source) {
        this.target = target;

        View view;
        // The view is found once and used both for the field, cast to ImageView, and for the click
        // listener, so both refer to the same view.
        view = Utils.findRequiredView(source, R.id.collection_icon, "field 'collectionIcon' and method 'onClick'");
        target.collectionIcon = Utils.castView(view, R.id.collection_icon, "field 'collectionIcon'", ImageView.class);
        view2131230908 = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double
        // tap normally reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Each field gets the view found for the id written here, cast to the class given.
        target.paintTitle = Utils.findRequiredViewAsType(source, R.id.paint_description, "field 'paintTitle'", ImageView.class);
        target.paintDescription = Utils.findRequiredViewAsType(source, R.id.paint_title, "field 'paintDescription'", ImageView.class);
        target.collectionTitle = Utils.findRequiredViewAsType(source, R.id.collection_title, "field 'collectionTitle'", EditText.class);
        target.collectionDescription = Utils.findRequiredViewAsType(source, R.id.collection_description, "field 'collectionDescription'", EditText.class);
        view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'onClick'");
        target.done = Utils.castView(view, R.id.done, "field 'done'", TextView.class);
        view2131230996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        // cancel has a click handler but no field in the activity, so it is looked up only for the
        // listener and kept only here.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        view2131230850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateCollectionActivity target = this.target;
        // A second unbind throws, since target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.collectionIcon = null;
        target.paintTitle = null;
        target.paintDescription = null;
        target.collectionTitle = null;
        target.collectionDescription = null;
        target.done = null;
        target.count = null;

        // Listeners are removed after the activity's fields are cleared, which works because these
        // references are held here.
        view2131230908.setOnClickListener(null);
        view2131230908 = null;
        view2131230996.setOnClickListener(null);
        view2131230996 = null;
        view2131230850.setOnClickListener(null);
        view2131230850 = null;
    }
}
