/*
 * Shows a collection's readers in a vertical list. The caller hands in the collection and its
 * subscriber count, and onCreate asks the presenter to load subscribers. The presenter answers
 * through setDataToAdapter, which builds a new adapter.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter.ReadersCollectionRecyclerAdapter;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter.item.UserItem;

import java.util.List;

public class CollectionReadersFragment extends BaseFragment implements ColletionReadersView {

    @InjectPresenter CollectionReadersPresenter presenter;

    @BindView(R.id.recycler) RecyclerView recyclerView;

    private CollectionRealm collection;
    /**
     * Total subscriber count from the caller; the presenter subtracts the users it shows from it
     * to get the number of readers who are not listed.
     */
    private int subscribeNumber;

    public static CollectionReadersFragment newInstance(CollectionRealm cr, int subscribeNumber) {
        CollectionReadersFragment fragment = new CollectionReadersFragment();
        fragment.setCollection(cr, subscribeNumber);
        return fragment;
    }

    /**
     * Both values live only in fields, not in fragment arguments, so they must be set before
     * onCreate runs; with no collection, both onCreate and setDataToAdapter do nothing.
     */
    public CollectionReadersFragment setCollection(CollectionRealm cr, int subscribeNumber) {
        this.collection = cr;
        this.subscribeNumber = subscribeNumber;
        return this;
    }

    @Override
    protected void onCreate() {
        if (collection == null) return;

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        presenter.getSubscribers(collection, subscribeNumber);
    }

    @Override public void setDataToAdapter(List<UserItem> users) {
        // The retained presenter may deliver the list to a recreated fragment that has no
        // collection; the list then stays empty, as in onCreate.
        if (collection == null) return;
        // Each delivery replaces the whole adapter; the boolean passed is true when the collection
        // has at least one source, and presenter.getOtherUsers is already updated by the time the
        // list arrives.
        recyclerView.setAdapter(new ReadersCollectionRecyclerAdapter(users,
                getRouter(),
                collection.getSources().size() > 0,
                presenter));
    }

    @Override protected int getLayout() {
        return R.layout.focuslist_fragment_readers;
    }

}
