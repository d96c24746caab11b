/*
 * Feeds a list of Push items to a recycler list, building one ActivityViewHolder per new row and
 * giving every holder the same MainRouter so tapping a row can navigate.
 */
package com.solrorio.mindzip.app.ui.profile.push_list.adapter;

import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.rest.other.get_pushes.Push;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.bace.adapter.SimpleRecyclerAdapter;

import java.util.List;

public class ActivityAdapter extends SimpleRecyclerAdapter<Push> {

    private MainRouter router;

    public ActivityAdapter(List<Push> collection,MainRouter router) {
        super(collection);
        this.router=router;
    }

    @Override
    public BaseViewHolder<Push> createViewHolder(ViewGroup viewGroup) {


        // The router is passed to each holder because the holder, not the adapter, decides where a
        // tap leads.
        return new ActivityViewHolder(viewGroup,router);
    }
}
