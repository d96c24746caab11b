/*
 * Shows a profile's followers or followings in a list. Either factory packs a profile id, a
 * toolbar title and a followers flag into the arguments. onCreate reads them back, sets the title
 * and a layout manager, and asks the presenter for the first page. The presenter answers by
 * calling setData, which wraps the presenter's current list in a SubscribersAdapter. The settings
 * view in the toolbar acts as a back button.
 */
package com.solrorio.mindzip.app.ui.profile.profile.subscribers_list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.rest.profile.get_profile.ProfileUser;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.profile.profile.subscribers_list.adapter.SubscribersAdapter;

public class SubscribersListFragment extends BaseFragment {

    /**
     * Bundle keys written by both factories and read back in onCreate. Writer and reader must use
     * the same keys, or onCreate gets null or false.
     */
    private static final String ARGUMENT_NAME = "toolbarTitle";
    private static final String ARGUMENT_FOLLOWERS = "followers";
    private static final String ARGUMENT_PROFILE_ID = "profile_id";
    /**
     * Page size sent with the request. Only offset 0 is requested, so at most this many entries
     * are asked for.
     */
    final int LIMIT = 15;
    @InjectPresenter
    SubscribersPresenter presenter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.toolbar_name)
    TextView toolbarTitle;

    public SubscribersListFragment() {
    }

    /**
     * The title is built from the profile's first and last names by CollectionUtils.getName.
     * profile must not be null, since its getters are called directly.
     */
    public static SubscribersListFragment newInstance(ProfileUser profile, boolean followers) {
        SubscribersListFragment mFragment = new SubscribersListFragment();

        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_PROFILE_ID, profile.get_id());
        arguments.putString(ARGUMENT_NAME, CollectionUtils.getName(profile.getFirst_name(), profile.getLast_name()));
        arguments.putBoolean(ARGUMENT_FOLLOWERS, followers);
        mFragment.setArguments(arguments);

        return mFragment;
    }

    /**
     * For callers that already hold the id and title. The values are stored unchanged and reach
     * the toolbar and presenter as given.
     */
    public static SubscribersListFragment newInstance(String profileId, String toolbarTitle, boolean followers) {
        SubscribersListFragment mFragment = new SubscribersListFragment();

        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_PROFILE_ID, profileId);
        arguments.putString(ARGUMENT_NAME, toolbarTitle);
        arguments.putBoolean(ARGUMENT_FOLLOWERS, followers);
        mFragment.setArguments(arguments);

        return mFragment;
    }

    @Override
    protected int getLayout() {
        // Besides returning the layout id, this asks BaseFragment to pad for the status bar.
        setStatusBarPadding(true);
        return R.layout.user_list_fragment;
    }

    @Override
    protected void onCreate() {
        // Assumes arguments were set by a factory. getArguments() returns null otherwise, and this
        // line would throw.
        toolbarTitle.setText(getArguments().getString(ARGUMENT_NAME));
        // The layout manager is in place before setData attaches an adapter, so rows can be laid
        // out as soon as data arrives.
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));

        boolean followers = getArguments().getBoolean(ARGUMENT_FOLLOWERS);
        String profileId = getArguments().getString(ARGUMENT_PROFILE_ID);
        // First page only: LIMIT (15) entries from offset 0, with the flag choosing followers or
        // followings in the presenter's query.
        presenter.loadNextDataFromApi(profileId, followers, LIMIT, 0);
    }

    @OnClick(R.id.settings)
    public void onClick(View view) {
        // Uses the activity's own back handling, the same path as the system back button.
        getActivity().onBackPressed();
    }


    @Override
    public void setData() {
        // A fresh adapter is built on each call. It holds the presenter's list reference, and
        // getNavigator lets a tapped row open that user's profile.
        super.setData();
        SubscribersAdapter adapter = new SubscribersAdapter(presenter.getList(), getNavigator());
        recycler.setAdapter(adapter);
    }
}
