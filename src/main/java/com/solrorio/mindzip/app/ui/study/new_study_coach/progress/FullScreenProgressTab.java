/*
 * One page of the full-screen progress pager: a list of per-collection progress for a single
 * period, plus an empty-state label. The period must be set with setPeriod before onCreate runs.
 * onCreate hands the period to the presenter, attaches the view and requests data. Results arrive
 * in setData, which builds the list on first use and toggles the empty label.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.bace.SetDataView;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.adapters.ProgressTabRecyclerAdapter;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.dvo.InPeriodCollectionProgressDvo;
import com.solrorio.mindzip.app.ui.study.new_study_coach.progress.dvo.PeriodProgressDvo;

import java.util.List;

public class FullScreenProgressTab extends BaseFragment implements SetDataView<PeriodProgressDvo> {
    @InjectPresenter
    ProgressTabPresenter presenter;


    @BindView(R.id.collections_list)
    RecyclerView collectionsList;
    @BindView(R.id.empty_view)
    TextView empty_view;
    private ProgressInteractor.Period period;
    private ProgressTabRecyclerAdapter adapter;

    public static FullScreenProgressTab newInstance() {
        return new FullScreenProgressTab();
    }
    public void setPeriod(ProgressInteractor.Period period) {
        this.period = period;
    }

    @Override
    protected void onCreate() {
        // The period is handed over first so it is already set when getData runs; if setPeriod was
        // never called, null is passed through as is.
        presenter.setPeriod(period);
        presenter.attachView(this);
        presenter.getData();

    }


    @Override
    public void setData(PeriodProgressDvo data) {
        List<InPeriodCollectionProgressDvo> collections = data.getCollections();
        // The adapter and layout manager are created only once, on the first result; later results
        // reuse them.
        if (adapter==null) {
            adapter = new ProgressTabRecyclerAdapter();
            collectionsList.setAdapter(adapter);
            collectionsList.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // getCollections() must not return null, since size() is called on it. The empty label
        // shows only for an empty list, but the adapter receives the whole dvo either way.
        if (collections.size()>0){
            empty_view.setVisibility(View.GONE);
        }else {
            empty_view.setVisibility(View.VISIBLE);
        }
        adapter.setData(data);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_full_screen_progress_tab;
    }
}
