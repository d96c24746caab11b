/*
 * Updates the unsaved-thoughts popup. Its title states the number of temporary thoughts, and the
 * popup appears only when that number is positive, the model allows the popup and the current
 * thought is unsaved.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.create.get_thoughts.CreateThoughtViewModel;

public class UnsaveController extends BaseController {

    @BindView(R.id.unsave_title) TextView unsavedTitle;
    @BindView(R.id.unsaved_popup) View popup;

    public UnsaveController(BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void setData(CreateThoughtViewModel data) {
        int count = data.getTemporaryThoughtsCount();
        // A count of exactly one picks the singular string; every other count, zero included,
        // picks the plural one, and the count is passed as its parameter.
        unsavedTitle.setText(
                Utils.getStringParams(count == 1
                                ? R.string.creation_unsavedThoughtText
                                : R.string.creation_unsavedThoughtsText
                        , count));
        popup.setVisibility(count > 0 && data.isShowUnsavePopup() && !data.getTemporary().isSave()
                ? View.VISIBLE
                : View.GONE);
    }
}
