/*
 * A full-screen popup showing a single image loaded by Glide from the string given to setImage.
 * setImage must be called before the popup is created, because onCreate loads it straight into the
 * bound ImageView.
 */
package com.solrorio.mindzip.app.ui.memorize.popup;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.FullScreenPopup;

public class ImagePopup extends FullScreenPopup {
    @BindView(R.id.gif_anim)
    ImageView fullGif;
    private String image;

    public ImagePopup setImage(String image) {
        this.image = image;
        return this;
    }

    @Override
    protected View setView() {
        return View.inflate(getContext(), R.layout.popup_gif, null);
    }

    @Override
    protected void onCreate() {
        setCancelable();
        // With Glide's SOURCE disk cache strategy the original downloaded data is cached, so an
        // animated image can be shown again without fetching it again.
        Glide.with(getContext()).load(image).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(fullGif);
    }
}
