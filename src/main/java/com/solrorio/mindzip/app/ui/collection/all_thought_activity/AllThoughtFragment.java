/*
 * Screen listing the thoughts under one headline of a collection, driven by AllThoughtsPresenter.
 * The collection id travels in the fragment arguments. On each onResume the fragment asks the
 * presenter to load that collection. The presenter answers through setAdapter, which creates the
 * RecyclerView adapter on the first call and refreshes that same adapter after that.
 */
package com.solrorio.mindzip.app.ui.collection.all_thought_activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.collection.all_thought_activity.adapter.AllThoughtAdapter;
import com.solrorio.mindzip.app.ui.collection.all_thought_activity.adapter.AllThoughtItem;

import java.util.List;

public class AllThoughtFragment extends BaseFragment implements AllThoughtView {

    @InjectPresenter
    AllThoughtsPresenter presenter;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private AllThoughtAdapter adapter;

    public static AllThoughtFragment newInstance(String id) {
        AllThoughtFragment fragment = new AllThoughtFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreate() {

    }

    @Override
    protected int getLayout() {
        // Status-bar padding is switched off while the base class asks for the layout id.
        super.setStatusBarPadding(false);
        return R.layout.activity_all_thought;
    }

    @OnClick(R.id.back_arrow)
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The id may be null if the activity started the fragment without the extra.
        presenter.setCollection(getArguments().getString(Constant.ID));
    }

    @Override
    public void setAdapter(List<AllThoughtItem> list) {
        // The adapter is built lazily. presenter.getCollection() is only filled once the first
        // async load has returned, and setAdapter is only called after that. Later loads reuse the
        // adapter and layout manager and only swap in the new list.
        if (adapter == null) {
            adapter = new AllThoughtAdapter(list, getActivity(), presenter.getCollection(), presenter);
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler.setAdapter(adapter);
        } else {
            adapter.updateList(list);
        }
    }
}
