/*
 * Builds the rows of a subscriber report. The list goes to SimpleRecyclerAdapter, and each new
 * holder is made from the row parent and the shared navigator.
 */
package com.solrorio.mindzip.app.ui.profile.push_list.subscriber_report_fragment.adapter;

import android.view.ViewGroup;

import com.solrorio.mindzip.app.io.rest.other.get_message.Subscriber;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.bace.adapter.SimpleRecyclerAdapter;
import com.solrorio.mindzip.app.ui.bace.fragment_navigator.MainNavigator;

import java.util.List;

/**
 * Rows of a subscriber report. Every row gets the same navigator, so tapping one opens its
 * collection.
 */
public class SubscriberReportAdapter extends SimpleRecyclerAdapter<Subscriber> {

    /**
     * Kept only to hand on to holders; the adapter itself never uses it to bind data.
     */
    private MainNavigator navigator;

    public SubscriberReportAdapter(List<Subscriber> subscribers, MainNavigator navigator) {
        super(subscribers);
        this.navigator = navigator;
    }

    @Override
    public BaseViewHolder<Subscriber> createViewHolder(ViewGroup parent) {
        // Called for each new row view. The navigator is already set at that point, because the
        // constructor assigns it.
        return new SubscriberReportViewHolder(parent, navigator);
    }
}
