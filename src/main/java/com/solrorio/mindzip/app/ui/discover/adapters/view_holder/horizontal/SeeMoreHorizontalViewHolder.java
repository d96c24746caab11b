/*
 * Shows the "see more" cell at the end of a horizontal row. On tap, it replaces the current
 * fragment with a DiscoverListFragment built from that row's title and option.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder.horizontal;

import android.os.Bundle;
import android.view.ViewGroup;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.discover.model.DiscoverHorizontalListObject;
import com.solrorio.mindzip.app.ui.discover.view.DiscoverListFragment;

public class SeeMoreHorizontalViewHolder extends BaseViewHolder<DiscoverHorizontalListObject> {

    private MainRouter router;

    public SeeMoreHorizontalViewHolder(ViewGroup parent, MainRouter router) {
        super(parent, R.layout.item_see_more_horizontal);
        this.router = router;
    }


    @Override
    protected void bindData(DiscoverHorizontalListObject object) {
        // A new listener is set on every bind, so it captures the object shown now and not one
        // from before the holder was recycled.
        itemView.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putString("ID", "OPTION");
            args.putString("TITLE", object.getTitle());
            // An enum ordinal is its position in the declaration, so this value changes if the
            // enum's constants are reordered.
            args.putInt("OPTION", object.getWhat().ordinal());
            router.getNavigator().replaceFragment(DiscoverListFragment.newInstance(args));
        });
    }
}
