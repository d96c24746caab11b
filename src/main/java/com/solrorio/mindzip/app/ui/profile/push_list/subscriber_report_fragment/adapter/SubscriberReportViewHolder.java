package com.solrorio.mindzip.app.ui.profile.push_list.subscriber_report_fragment.adapter;

import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.rest.other.get_message.Subscriber;
import com.solrorio.mindzip.app.ui.bace.adapter.BaseViewHolder;
import com.solrorio.mindzip.app.ui.bace.fragment_navigator.MainNavigator;
import com.solrorio.mindzip.app.ui.collection.fragment.CollectionFragment;

/**
 * Row of a subscriber report: its text and the collection it is about. A tap opens that
 * collection.
 */
public class SubscriberReportViewHolder extends BaseViewHolder<Subscriber> {
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.topic)
    TextView topic;
    private MainNavigator navigator;

    public SubscriberReportViewHolder(ViewGroup parent, MainNavigator navigator) {
        super(parent, R.layout.item_subscriber_report);
        this.navigator = navigator;
    }

    @Override
    protected void bindData(Subscriber subscriber) {
        // The report texts come as HTML, like the pushes of the feed.
        text.setText(Html.fromHtml(subscriber.getText()));
        topic.setText(subscriber.getTopic());
        itemClick(() -> navigator.replaceFragment(CollectionFragment.newInstance(subscriber.getTopicId())));
    }
}
