package com.solrorio.mindzip.app.ui.publish.get_user_popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

/**
 * Finds the row's avatar, name, username and check views in the inflated layout and stores them in
 * the holder's fields. A missing view causes an exception whose message includes the description
 * string. `unbind` clears the fields and throws if called a second time.
 */
public class GetUserViewHolder_ViewBinding implements Unbinder {
    private GetUserViewHolder target;

    @UiThread
    public GetUserViewHolder_ViewBinding(GetUserViewHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetUserViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later `unbind` call throw.
        this.target = null;

        target.image = null;
        target.name = null;
        target.username = null;
        target.check = null;
    }
}
