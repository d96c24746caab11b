/*
 * Main discover screen: a RecyclerView of MainDiscoverPresenter's items, a placeholder text for an
 * empty list, and a search button that swaps in SearchFragment. onCreate builds the adapter over
 * the presenter's list, and onResume asks the presenter to load again. setData refreshes the
 * adapter and toggles the placeholder. When scrolling stops, the first and last visible positions
 * go to presenter.setTooltipPosition, and its result replaces the adapter model.
 */
package com.solrorio.mindzip.app.ui.discover.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.other.DiscoverDivider;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.discover.adapters.MainDiscoverAdapter;
import com.solrorio.mindzip.app.ui.discover.presenter.MainDiscoverPresenter;
import com.solrorio.mindzip.app.ui.discover.toolz.DISCOVER_CONSTANT;
import com.solrorio.mindzip.app.ui.search.SearchFragment;

public class DiscoverFragment extends BaseFragment {
    @BindView(R.id.discover_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.holder)
    TextView holder;
    @BindView(R.id.main_screen)
        RelativeLayout mainView;


    private LinearLayoutManager manager;
    private MainDiscoverAdapter adapter;

    @InjectPresenter
    MainDiscoverPresenter presenter;


    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }


    @Override
    protected void onCreate() {
        setStatusBarPadding(true);
        manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // The adapter receives the router, the presenter and this fragment as well as the list.
        // MAIN mode sets it apart from the COLLECTION mode used by DiscoverListFragment.
        adapter = new MainDiscoverAdapter(presenter.getList(), getRouter(), presenter, this, DISCOVER_CONSTANT.DISCOVER_ADAPTER_MODE.MAIN);
        recyclerView.addItemDecoration(new DiscoverDivider());

        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acting only when the state becomes idle means the visible range is read once the
                // list has settled, not while it is being dragged or flung.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    // For example, with items 3 to 7 on screen, 3 and 7 go to the presenter and
                    // the list it returns becomes the new model.
                    adapter.updateModel(presenter.setTooltipPosition( manager.findFirstVisibleItemPosition(),
                            manager.findLastVisibleItemPosition()));
                }
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.discover_fragment;
    }

    @OnClick(R.id.search_button)
    public void searchClick() {
        getNavigator().replaceFragment(SearchFragment.newInstance());

    }


    @Override
    public void setData() {
        // setData can run while adapter is still null; in that case it updates nothing and leaves
        // the placeholder as it is.
        if (adapter == null) {
            return;
        }
        adapter.updateModel(presenter.getList());

        // The placeholder is shown exactly when the adapter reports zero items after the update.
        if (adapter.getItemCount() > 0) holder.setVisibility(View.GONE);
        else holder.setVisibility(View.VISIBLE);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, then immediately pushes whatever the list holds now into the
        // adapter, if the adapter exists.
        presenter.call();
        if(adapter != null)
        adapter.updateModel(presenter.getList());

    }

}
