/*
 * Screen showing a subscriber report for one push. newInstance stores the id in the fragment's
 * bundle, and onCreate asks the presenter to load the report for that id. The presenter answers
 * through setData, which fills the recycler with the subscribers and the title with the options
 * text, or closes the screen through finish when loading fails.
 */
package com.solrorio.mindzip.app.ui.profile.push_list.subscriber_report_fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.rest.other.get_message.Result;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.bace.SetDataView;
import com.solrorio.mindzip.app.ui.profile.push_list.subscriber_report_fragment.adapter.SubscriberReportAdapter;

public class SubscriberReportFragment extends BaseFragment implements SetDataView<Result> {
    @InjectPresenter
    SubscriberReportPresenter presenter;


    @BindView(R.id.recycler)
    RecyclerView recycler;
    private SubscriberReportAdapter adapter;
    @BindView(R.id.title)
    TextView title;

    public static BaseFragment newInstance(String id) {
        // The id is stored under Constant.ID so onCreate can read it back with getBundleString.
        return new SubscriberReportFragment().setBundleString(Constant.ID, id);
    }

    @Override
    protected int getLayout() {
        // setStatusBarPadding is called here, before the layout id is returned.
        setStatusBarPadding(true);
        return R.layout.fragment_subscriber_report;
    }

    @Override
    protected void onCreate() {
        presenter.uploadSubscriberReport(getBundleString(Constant.ID));
    }

    @OnClick(R.id.back_arrow)
    public void backPress() {
        onBackPressed();
    }


    @Override
    public void setData(Result e) {
        // The adapter and layout manager are created once, on the first result. Later results only
        // replace the subscriber list in the existing adapter.
        if (adapter == null) {
            adapter = new SubscriberReportAdapter(e.getSubscribers(), getNavigator());
            recycler.setAdapter(adapter);
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        } else adapter.simpleUpdate(e.getSubscribers());
        // Every result must carry non-null options, since their text is read here with no check.
        title.setText(e.getOptions().getText());
    }

}
