/*
 * Tints the add-image icon and its label in the primary color when the side being edited has a
 * picture, and in grey otherwise.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.create.get_thoughts.CreateThoughtViewModel;

public class ImageController extends BaseController {

    @BindView(R.id.add_image_icon) ImageView icon;
    @BindView(R.id.add_image_text) TextView text;

    public ImageController(BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void setData(CreateThoughtViewModel data) {
        // On the back side the picture comes from the back-side object, or is null when that
        // object is missing; on the front the front picture replaces it. A selected but missing
        // back side therefore gives the grey style.
        String picture = data.getTemporary().getBackSide() == null ? null
                : data.getTemporary().getBackSide().getPicture();
        if (!data.isBackSide())
            picture = data.getTemporary().getPicture();
        if (TextUtils.isEmpty(picture)) {
            // Clearing the filter returns the icon to its own colors.
            icon.clearColorFilter();
            text.setTextColor(Utils.getColor(R.color.create_grey_color));
        } else {
            icon.setColorFilter(Utils.getColor(R.color.colorPrimary));
            text.setTextColor(Utils.getColor(R.color.colorPrimary));
        }
    }
}
