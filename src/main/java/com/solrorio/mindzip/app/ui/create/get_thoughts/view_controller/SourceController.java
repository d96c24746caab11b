/*
 * Highlights the add-source icon and label in the primary color when the current thought's source
 * has a link, and shows them in grey otherwise.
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

public class SourceController extends BaseController {

    @BindView(R.id.add_source_icon) ImageView icon;
    @BindView(R.id.add_source_text) TextView text;

    public SourceController(BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void setData(CreateThoughtViewModel data) {
        // A missing source counts as an empty link, so a null source and a null or empty link all
        // give the grey style.
        String link = data.getTemporary().getSource() != null ?
                data.getTemporary().getSource().getLink() : "";
        if (TextUtils.isEmpty(link)) {
            // Removing the filter restores the icon's own colors.
            icon.clearColorFilter();
            text.setTextColor(Utils.getColor(R.color.create_grey_color));
        } else {
            icon.setColorFilter(Utils.getColor(R.color.colorPrimary));
            text.setTextColor(Utils.getColor(R.color.colorPrimary));
        }
    }
}
