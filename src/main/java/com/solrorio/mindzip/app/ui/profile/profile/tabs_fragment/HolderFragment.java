/*
 * Shows a placeholder on a profile tab whose text depends on whether the viewed profile is
 * followed, with a follow button shown only while it is not. The presenter is handed in through
 * newInstance or setPresenter before onCreate runs. onCreate draws the text once and registers
 * updateHolder as the presenter's follow listener, so the presenter can trigger a redraw through
 * it. With no presenter set, the hosting activity is finished instead.
 */
package com.solrorio.mindzip.app.ui.profile.profile.tabs_fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.profile.profile.ProfilePresenter;

public class HolderFragment extends BaseFragment {
    @BindView(R.id.follow) TextView follow;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.sub_title) TextView subTitle;
    /**
     * Held only in this field, not in the arguments bundle; when it is null, updateHolder finishes
     * the activity rather than drawing anything.
     */
    private ProfilePresenter presenter;

    public static HolderFragment newInstance(ProfilePresenter presenter) {
        HolderFragment fragment = new HolderFragment();
        fragment.setPresenter(presenter);
        return fragment;
    }

    public HolderFragment setPresenter(ProfilePresenter presenter) {
        this.presenter = presenter;
        return this;
    }

    @Override protected void onCreate() {
        updateHolder();
        if (presenter != null) {
            // The listener is updateHolder itself, so each callback reruns the full text and
            // visibility choice from the profile's current follow flag.
            presenter.setFollowListener(this::updateHolder);
        }
    }

    private void updateHolder() {
        if (presenter == null) {
            finishActivity();
            return;
        }
        // Both name parts are read from the profile each time, so a redraw picks up the
        // presenter's current profile.
        String name = CollectionUtils.getName(presenter
                .getProfile()
                .getFirst_name(), presenter
                .getProfile()
                .getLast_name());
        // Not followed: title and subtitle both invite following, and every "%@" in each string is
        // replaced by the combined name.
        if (!presenter.getProfile().is_followed()){
            title.setText(Utils.getString(R.string.profile_placeholder_become_follower).replace("%@", name));
            subTitle.setText(Utils.getString(R.string.profile_placeholder_follow_andDontMiss).replace("%@", name));
            follow.setVisibility(View.VISIBLE);
            subTitle.setVisibility(View.VISIBLE);

        } else {
            // Followed: the subtitle and the follow button are hidden, leaving only the title
            // saying nothing was published.
            subTitle.setVisibility(View.GONE);
            title.setText(Utils.getString(R.string.profile_placeholder__didntPublish).replace("%@", name));
            follow.setVisibility(View.GONE);
        }
    }

    @Override protected int getLayout() {
        return R.layout.profile_holder;
    }

    @OnClick(R.id.follow) public void onClick() {
        // Passes this fragment's child FragmentManager so the presenter can work within it.
        presenter.followOrUnfollow(getChildFragmentManager());
    }
}
