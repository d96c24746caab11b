/*
 * The add tile: a click asks the hosting fragment to start GetCollectionActivity for a result with
 * request code 3, so the result is delivered to that fragment.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab.quick_access.holders;

import android.content.Intent;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.create.get_collection.get_activity.GetCollectionActivity;

public class PlusQuickAccessViewHolder extends BaseViewHolder<Object> {
    private BaseFragment fragment;

    public PlusQuickAccessViewHolder(ViewGroup parent, BaseFragment fragment) {
        super(parent, R.layout.item_quick_plus);
        this.fragment = fragment;
    }

    @Override
    protected void bindData(Object o) {
        // The bound value is ignored; each bind registers the click action again.
        itemClick(() -> fragment.startActivityForResult(new Intent(getContext(),
                GetCollectionActivity.class)
                , 3));
    }
}
