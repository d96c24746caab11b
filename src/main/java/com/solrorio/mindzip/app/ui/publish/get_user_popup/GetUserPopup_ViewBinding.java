/*
 * Connects the popup to its inflated layout. The constructor finds the search view and the
 * recycler and stores them in the popup's fields. It also attaches click listeners that call
 * `onSearch` and `done`. The two clicked views are kept in fields so `unbind` can detach their
 * listeners. `unbind` clears those views and the popup's fields, and the binding cannot be used
 * again after that. Lookups fail with an exception when a required view is missing, and the
 * description strings make up its message.
 */
package com.solrorio.mindzip.app.ui.publish.get_user_popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class GetUserPopup_ViewBinding implements Unbinder {
    private GetUserPopup target;

    /**
     * Views that have click listeners, kept so `unbind` can remove those listeners.
     */
    private View view2131231510;
    private View view2131230996;

    @UiThread
    public GetUserPopup_ViewBinding(final GetUserPopup target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.search, "field 'searchView' and method 'onSearch'");
        target.searchView = Utils.castView(view, R.id.search, "field 'searchView'", SearchView.class);
        // The search view serves as both the field and the click target, so it is also kept in a
        // field here.
        view2131231510 = view;
        // The debouncing listener filters out rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSearch(clicked);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.done, "method 'done'");
        view2131230996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.done();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GetUserPopup target = this.target;
        // A second call to `unbind` throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchView = null;
        target.recycler = null;

        // Removing the listeners drops their references to the popup.
        view2131231510.setOnClickListener(null);
        view2131231510 = null;
        view2131230996.setOnClickListener(null);
        view2131230996 = null;
    }
}
