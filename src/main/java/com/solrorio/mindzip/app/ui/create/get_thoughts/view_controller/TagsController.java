/*
 * Shows how many tags the current thought has. With at least one tag the label turns the primary
 * color and a counter appears; otherwise the label is grey and the counter is hidden and emptied.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.create.get_thoughts.CreateThoughtViewModel;

public class TagsController extends BaseController {

    @BindView(R.id.tag_counter) TextView tagCounter;
    @BindView(R.id.add_tag_text) TextView text;

    public TagsController(BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void setData(CreateThoughtViewModel data) {
        // A null tag list counts as zero tags.
        int tagSize = data.getTemporary().getTags() == null
                ? 0 : data.getTemporary().getTags().size();
        if (tagSize > 0) {
            text.setTextColor(Utils.getColor(R.color.colorPrimary));
            tagCounter.setVisibility(View.VISIBLE);
            // The counter is capped for display, so 150 tags show as 99.
            tagCounter.setText(tagSize > 99 ? String.valueOf("99") : String.valueOf(tagSize));
        } else {
            text.setTextColor(Utils.getColor(R.color.create_grey_color));
            tagCounter.setVisibility(View.GONE);
            tagCounter.setText("");
        }
    }
}
