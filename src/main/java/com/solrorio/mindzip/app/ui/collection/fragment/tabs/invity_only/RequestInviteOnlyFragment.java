/*
 * Shows one collection's readers, either its pending requests or its declined readers, depending
 * on the request flag. The factory stores the id and the flag, onCreate asks the presenter to
 * load, and the presenter's setData callback builds the adapter from the loaded rows.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.invity_only;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter.ReadersCollectionRecyclerAdapter;

public class RequestInviteOnlyFragment extends BaseFragment {
    private String collectionId;
    private boolean request;
    @InjectPresenter
    CollectionInviteOnlyPresenter presenter;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Stores the collection id that is used both for loading and by the adapter. It must be set
     * before onCreate runs.
     */
    public RequestInviteOnlyFragment setId(String collectionId) {
        this.collectionId = collectionId;
        return this;
    }

    public static RequestInviteOnlyFragment newInstance(String collectionId, boolean request) {
        RequestInviteOnlyFragment fragment = new RequestInviteOnlyFragment();
        fragment.setId(collectionId);
        fragment.setRequest(request);
        return fragment;
    }

    public RequestInviteOnlyFragment setRequest(boolean request) {
        this.request = request;
        return this;
    }

    @Override
    protected void onCreate() {
        presenter.uploadData(collectionId, request);
    }

    @Override
    public void setData() {
        super.setData();
        recycler.setAdapter(new ReadersCollectionRecyclerAdapter(
                presenter.getList(), getRouter(), collectionId,
                () -> presenter.uploadData(collectionId, request)));
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_requeste_invite_only;
    }
}
