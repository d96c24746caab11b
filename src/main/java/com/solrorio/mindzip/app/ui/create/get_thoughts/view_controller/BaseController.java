/*
 * Base for the create-screen controllers. The constructor binds annotated view fields to the
 * fragment's container, or skips binding when there is none, and subclasses fill the views in
 * setData.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller;

import butterknife.ButterKnife;

import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.create.get_thoughts.CreateThoughtViewModel;

public abstract class BaseController {

    public BaseController(BaseFragment baseFragment) {
        if (baseFragment.getContainer() != null)
            ButterKnife.bind(this, baseFragment.getContainer());
    }

    public abstract void setData(CreateThoughtViewModel model);

    /**
     * Returns null unless a subclass returns its own text.
     */
    public String getContent() {
        return null;
    }
}
