/*
 * Shows the hint tint over the creation screen when the saved tooltip setting asks for it. The
 * check runs once in the constructor, and setData changes nothing.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.create.get_thoughts.CreateThoughtViewModel;
import com.solrorio.mindzip.app.ui.tooltip.TooltipSave;

public class TooltipController extends BaseController {

    @BindView(R.id.include_tint) RelativeLayout includeTint;

    public TooltipController(BaseFragment fragment) {
        super(fragment);
        if(TooltipSave.getShowHintCreateThought()) {
            // The tint is only ever made visible here; nothing in this class hides it again.
            includeTint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(CreateThoughtViewModel data) {

    }
}
