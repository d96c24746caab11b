/*
 * Shows a see-more row that, when tapped, opens DiscoverListFragment listing the bound category,
 * using the same bundle keys as the category card.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder;

import android.os.Bundle;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.discover.DiscoverCategory;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.view.DiscoverListFragment;

public class SeeMoreViewHolder extends BaseViewHolder<DiscoverCategory> {


    private BaseFragment baseFragment;

    public SeeMoreViewHolder(ViewGroup parent, BaseFragment baseFragment) {
        super(parent, R.layout.item_discover_see_more);
        this.baseFragment = baseFragment;
    }

    @Override
    protected void bindData(DiscoverCategory data) {
        // The ID value selects category mode and the CATEGORY key carries the id. The handler
        // captures the bound data, so each rebind replaces it with the new category.
        itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("ID", "CATEGORY");
            bundle.putString("CATEGORY", data.getId());
            baseFragment.getNavigator().replaceFragment(DiscoverListFragment.newInstance(bundle));
        });
    }

}
