/*
 * Shows the current user's push notifications in a vertical list with dividers, with header
 * buttons leading to settings or to the user's profile. On creation and on every reload it asks
 * PushPresenter for the data. The presenter answers through setAdapter, which builds the list
 * adapter once and afterwards only hands it new lists.
 */
package com.solrorio.mindzip.app.ui.profile.push_list;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.rest.other.get_pushes.Push;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.profile.push_list.adapter.ActivityAdapter;
import com.solrorio.mindzip.app.ui.profile.settings.SettingsFragment;

import java.util.List;

public class PushFragment extends BaseFragment implements PushView {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    private ActivityAdapter adapter;

    @InjectPresenter
    PushPresenter presenter;

    public static PushFragment newInstance() {


        return new PushFragment();
    }

    @Override
    protected int getLayout() {
        // As a side effect, status-bar padding is requested each time the layout id is read.
        setStatusBarPadding(true);
        return R.layout.activity_fragment;
    }

    @Override
    protected void onCreate() {
        presenter.uploadPushData();
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
    }


    @OnClick({R.id.settings_button, R.id.profile_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.settings_button:
                getNavigator().replaceFragment(SettingsFragment.newInstance());
                break;
            case R.id.profile_button:
                // Opens the profile of the signed-in user, whose id comes from Utils.
                getRouter().showProfile(Utils.getUserId());
                break;
        }
    }

    @Override
    public void reloadScreen() {
        super.reloadScreen();

        presenter.uploadPushData();
    }

    @Override
    public void setAdapter(List<Push> pushes) {
        // A recreated view gets every queued setAdapter call replayed, so the first call builds
        // the adapter and later ones reuse it through simpleUpdate.
        if (adapter == null) {
            adapter = new ActivityAdapter(pushes,getRouter());
            recycler.setAdapter(adapter);
        } else {
            adapter.simpleUpdate(pushes);
        }
    }
}
