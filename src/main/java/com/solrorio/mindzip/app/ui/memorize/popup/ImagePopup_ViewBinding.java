/*
 * Connects an ImagePopup to its inflated layout with ButterKnife by storing the gif_anim ImageView
 * in the popup's fullGif field. unbind clears the target and that field, and a second unbind
 * throws.
 */
package com.solrorio.mindzip.app.ui.memorize.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class ImagePopup_ViewBinding implements Unbinder {
    private ImagePopup target;

    @UiThread
    public ImagePopup_ViewBinding(ImagePopup target, View source) {
        this.target = target;

        // Throws if the layout has no gif_anim view or it is not an ImageView. The quoted string
        // names the field in that error.
        target.fullGif = Utils.findRequiredViewAsType(source, R.id.gif_anim, "field 'fullGif'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImagePopup target = this.target;
        // The null target marks the binding as cleared, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fullGif = null;
    }
}
