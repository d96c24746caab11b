/*
 * Shows one user's profile: a header with name, nick, avatar, follow counts and an action button,
 * above a tabbed pager. The profile id travels in the arguments bundle from newInstance to the
 * presenter in onCreate, and the presenter then loads the user. The presenter calls back into
 * setupProfile, onFollowStatusChange, setUpTabs, showHolder and reloadCollection as data arrives.
 * Clicks are routed back to the presenter or the navigator, and onResume asks the presenter to
 * refresh the profile each time the screen returns.
 */
package com.solrorio.mindzip.app.ui.profile.profile;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.helper.bitmap_transformation.ImageTransform;
import com.solrorio.mindzip.app.io.rest.profile.get_profile.ProfileUser;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.custom_view.SolrorioTabController;
import com.solrorio.mindzip.app.ui.profile.profile.adapter.ProfileTabsAdapter;
import com.solrorio.mindzip.app.ui.profile.profile.adapter.TabHolderAdapter;
import com.solrorio.mindzip.app.ui.profile.profile.subscribers_list.SubscribersListFragment;
import com.solrorio.mindzip.app.ui.profile.settings.edit_profile.EditProfileActivity;

public class ProfileFragment extends BaseFragment implements ProfileView {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.icon)
    ImageView userIcon;
    @BindView(R.id.name)
    TextView userName;
    @BindView(R.id.nick)
    TextView userNick;
    @BindView(R.id.body)
    TextView userDescription;
    @BindView(R.id.writer)
    TextView writer;
    @BindView(R.id.follow)
    TextView baseButton;
    @BindView(R.id.following)
    TextView following;
    @BindView(R.id.followers)
    TextView followers;
    @BindView(R.id.followed_by)
    TextView followedBy;
    @BindView(R.id.toolbar_name)
    TextView toolbarName;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.settings)
    ImageView settings;
    /**
     * Placeholder text that showHolder displays in place of the header and pager.
     */
    @BindView(R.id.holder)
    TextView holder;
    @InjectPresenter
    ProfilePresenter presenter;
    /**
     * Created once, the first time tabs are set up with at least one title. Whether it is still
     * null decides which branch setUpTabs takes.
     */
    private SolrorioTabController solrorioTabController;
    /**
     * Set only together with the tab controller, so reloadCollection does nothing until real tabs
     * exist.
     */
    private ProfileTabsAdapter adapter;

    /**
     * Fragments must be created here, because onCreate reads the id back from the arguments
     * without a null check.
     */
    public static ProfileFragment newInstance(String id) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString(Constant.ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        // Asks the base class for status bar padding as a side effect of supplying the layout id.
        setStatusBarPadding(true);
        return R.layout.fragment_profile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id must be set before uploadUser, which loads the user for that id.
        presenter.setProfileId(getArguments().getString(Constant.ID));
        presenter.uploadUser();
    }

    @Override
    protected void onCreate() {
        // Fade the toolbar title in as the app bar collapses
        appBarLayout.addOnOffsetChangedListener(
                (appBarLayout1, verticalOffset) -> {
                    // The divisor is the app bar height minus 50dp. With a 250px bar and 50dp
                    // equal to 100px, an offset of -75 gives alpha 0.5 and an offset of -150 gives
                    // 1.
                    float alpha = Math.abs((float) verticalOffset / (appBarLayout1.getHeight() - Utils.dpToPx(50.0F)));
                    toolbarName.setAlpha(alpha);
                });


    }

    @Override
    public void setupProfile(ProfileUser u, boolean isMyProfile) {
        // Reveals the content and hides the placeholder, the reverse of showHolder.
        getContainer().setVisibility(View.VISIBLE);
        holder.setVisibility(View.GONE);
        appBarLayout.setVisibility(View.VISIBLE);
        pager.setVisibility(View.VISIBLE);
        userName.setText(CollectionUtils.getName(u.getFirst_name(), u.getLast_name()));
        toolbarName.setText(CollectionUtils.getName(u.getFirst_name(), u.getLast_name()));
        // A null user name leaves whatever nick text was already showing.
        if (u.getUser_name() != null) userNick.setText(u.getUser_name());
        ImageTransform.setAvatar(u.get_id(), u.getFirst_name(), u.getLast_name(), u.getAvatar(), userIcon);
        // Reuses the follow-button logic so the first render and later follow changes show the
        // same state.
        onFollowStatusChange(u, isMyProfile);
    }

    @Override
    public void onFollowStatusChange(ProfileUser user, boolean isPersonal) {
        // On the user's own profile the button reads edit. On anyone else's it shows whether the
        // profile is already followed.
        if (isPersonal) baseButton.setText(getResources().getString(R.string.common_edit));
        else baseButton.setText(getResources().getString(user.getIs_followed() ? R.string.common_following : R.string.common_follow));
        followers.setText(String.valueOf(user.getFollowers()));
        following.setText(String.valueOf(user.getFollowing()));
    }

    @Override
    public void setUpTabs() {
        // Real tabs are built only once, and only when there are titles. Every other call,
        // including any call after the controller exists, puts a TabHolderAdapter on the pager
        // instead.
        if (solrorioTabController == null && presenter.getTabsTitle().size() > 0) {
            solrorioTabController = new SolrorioTabController(pager, tabLayout, presenter.getTabsTitle());
            adapter = new ProfileTabsAdapter(getChildFragmentManager(), presenter);
            solrorioTabController.create(adapter);
        } else {
            pager.setAdapter(new TabHolderAdapter(getChildFragmentManager(), presenter));
        }
    }

    @Override
    public void showHolder() {
        getContainer().setVisibility(View.VISIBLE);
        holder.setVisibility(View.VISIBLE);
        appBarLayout.setVisibility(View.GONE);
        pager.setVisibility(View.GONE);
    }

    @Override
    public void reloadCollection() {
        if (adapter != null) adapter.update();
    }

    @OnClick({R.id.follow, R.id.following_btn, R.id.followers_btn, R.id.settings})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.follow:
                // The same button opens profile editing on one's own profile and follows or
                // unfollows on another's, matching the label set in onFollowStatusChange.
                if (presenter.isMyProfile()) getNavigator().startActivity(EditProfileActivity.class);
                else presenter.followOrUnfollow(this.getChildFragmentManager());
                break;
            case R.id.following_btn:
                // A list opens only when it has at least one entry. The boolean is false for the
                // following list and true for the followers list.
                if (presenter.getProfile().getFollowing() > 0)
                    getNavigator().replaceFragment(SubscribersListFragment.newInstance(presenter.getProfile(), false));
                break;
            case R.id.followers_btn:
                if (presenter.getProfile().getFollowers() > 0)
                    getNavigator().replaceFragment(SubscribersListFragment.newInstance(presenter.getProfile(), true));
                break;
            case R.id.settings:
                // The settings icon acts as a back action on this screen.
                getNavigator().onBackPress();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so changes made while the user was away are picked up on return.
        presenter.updateProfile();
    }
}
