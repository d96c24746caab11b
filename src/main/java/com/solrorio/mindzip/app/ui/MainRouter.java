/*
 * Turns intents and menu actions into navigation for MainActivity. Fragments are swapped through
 * the activity's MainNavigator, while the memorize, create, edit-profile and web screens are
 * started as activities. getIntentData reads the extras that push notifications attach: it handles
 * a "PAGE" value first, then at most one of the id extras, and moves the bottom bar's selection to
 * match the screen shown. Methods that look up the signed-in user themselves open a default Realm
 * and close it before returning, reading any values they need beforehand.
 */
package com.solrorio.mindzip.app.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.fragment_navigator.MainNavigator;
import com.solrorio.mindzip.app.ui.bace.web_activity.WebActivity;
import com.solrorio.mindzip.app.ui.collection.fragment.CollectionFragment;
import com.solrorio.mindzip.app.ui.create.CreateActivity;
import com.solrorio.mindzip.app.ui.custom_view.DownBar;
import com.solrorio.mindzip.app.ui.discover.choice_category.DiscoverCategoryFragment;
import com.solrorio.mindzip.app.ui.discover.router.Router;
import com.solrorio.mindzip.app.ui.library.MainLibraryFragment;
import com.solrorio.mindzip.app.ui.login.login_alert.LoginPopup;
import com.solrorio.mindzip.app.ui.memorize.MemorizeActivity;
import com.solrorio.mindzip.app.ui.profile.profile.ProfileFragment;
import com.solrorio.mindzip.app.ui.profile.profile.subscribers_list.SubscribersListFragment;
import com.solrorio.mindzip.app.ui.profile.push_list.subscriber_report_fragment.SubscriberReportFragment;
import com.solrorio.mindzip.app.ui.profile.settings.edit_profile.EditProfileActivity;

import io.realm.Realm;

public class MainRouter {
    /**
     * Request code for MemorizeActivity; CreateActivity uses 2, which
     * MainActivity.onActivityResult checks.
     */
    public static final int REQUEST_CODE_MEMORIZE = 0;
    /**
     * Values of the "PAGE" extra set by the Intercom notification path; handleNavigationPush maps
     * each to a screen and ignores any other value.
     */
    public static final String INTERCOME_CREATE = "create";
    public static final String INTERCOME_DISCOVER = "discover";
    public static final String INTERCOME_PROFILE_FOLLOWERS = "profile_followers";
    public static final String INTERCOME_PROFILE_EDIT = "profile_edit";
    public static final String INTERCOME_LIBRARY_DRAFT = "library_draft";
    public static final String INTERCOME_LIBRARY_PUBLISHED = "library_published";
    public static final String INTERCOME_LIBRARY_INBOX = "library_inbox";
    public static final String INTERCOME_LIBRARY_COMPLETED = "library_completed";
    private MainActivity activity;

    public MainRouter(MainActivity activity) {
        this.activity = activity;
    }

    public MainNavigator getNavigator() {
        return activity.getNavigator();
    }

    public void getIntentData(Intent intent) {
        if (intent != null) {
            // PAGE is handled without returning, so an intent that also carries an id extra goes
            // on to that screen as well. The id checks below run in priority order and the first
            // one present wins; for example, an intent with both USER_ID and COLLECTION_ID shows
            // only the profile.
            if (intent.hasExtra("PAGE")) {
                handleNavigationPush(intent);
            }
            if (intent.hasExtra(Constant.USER_ID)) {
                activity.downBar.setDownPosition(DownBar.DOWN_BAR.PROFILE);
                showProfile(intent.getStringExtra(Constant.USER_ID));
                return;
            }
            if (intent.hasExtra(Constant.COLLECTION_ID)) {
                activity.getNavigator().
                        replaceFragment(
                                CollectionFragment.newInstance(intent.getStringExtra(Constant.COLLECTION_ID))
                        );
                return;
            }
            if (intent.hasExtra(Constant.LINK_ID)) {
                activity.getNavigator().
                        replaceFragment(
                                CollectionFragment.newInstance(
                                        intent.getStringExtra(Constant.LINK_ID),
                                        true));
                return;
            }
            if (intent.hasExtra(Constant.REPORT_ID)) {
                activity.getNavigator()
                        .replaceFragment(SubscriberReportFragment
                                .newInstance(intent.getStringExtra(Constant.REPORT_ID)));
                return;
            }
            // Reached only when none of the id extras above is present.
            if (intent.hasExtra(Constant.MEMORIZE_FIRST)) {
                showDiscover();
            }
        }
    }

    public void startMemorize(String collectionId, String thoughtId) {
        Intent intentMemorize = new Intent(activity, MemorizeActivity.class);
        // TextUtils.isEmpty treats null and "" alike, so absent ids are left out of the intent and
        // the overloads below can pass null.
        if (!TextUtils.isEmpty(collectionId))
            intentMemorize.putExtra(Constant.ID, collectionId);
        if (!TextUtils.isEmpty(thoughtId))
            intentMemorize.putExtra(Constant.THOUGHT_ID, thoughtId);
        // A call that arrives after the activity is gone starts nothing.
        if (activity != null && !activity.isDestroyed()) {
            activity.startActivityForResult(intentMemorize, REQUEST_CODE_MEMORIZE);
        }
    }

    public void startMemorize() {
        startMemorize(null, null);
    }

    public void startMemorize(String collectionId) {
        startMemorize(collectionId, null);
    }

    public void startCreate() {
        startCreate(null, null);
    }

    public void startCreate(String collectionId, String thoughtId) {
        Intent intent = new Intent(activity, CreateActivity.class);
        if (!TextUtils.isEmpty(collectionId))
            intent.putExtra(Constant.COLLECTION_ID, collectionId);
        if (!TextUtils.isEmpty(thoughtId))
            intent.putExtra(Constant.ID, thoughtId);
        if (activity != null && !activity.isDestroyed()) {
            // the result is handled in MainActivity.onActivityResult
            activity.startActivityForResult(intent, 2);
            // The custom enter and hold animations replace the default transition for the create
            // screen.
            activity.overridePendingTransition(R.anim.anim_for_activity_start, R.anim.anim_for_activity_hold);
        }
    }

    private void handleNavigationPush(Intent intent) {
        // The Realm stays open across the whole switch so the user object remains readable inside
        // each case.
        Realm realm = Realm.getDefaultInstance();
        UserRealmObject user = Utils.getCurrentUser(realm);
        String page = intent.getStringExtra("PAGE");
        switch (page) {
            case INTERCOME_CREATE:
                startCreate();
                break;
            case INTERCOME_DISCOVER:
                showDiscover(user);
                activity.downBar.setDownPosition(DownBar.DOWN_BAR.DISCOVER);
                break;
            case INTERCOME_PROFILE_EDIT:
                // showProfile returns false when a login popup was shown instead of the profile,
                // and the follow-up screen is then not opened; a null user skips both.
                if (user != null && showProfile(user.getId())) {
                    activity.downBar.setDownPosition(DownBar.DOWN_BAR.PROFILE);
                    getNavigator().startActivity(EditProfileActivity.class);
                }
                break;
            case INTERCOME_PROFILE_FOLLOWERS:
                if (user != null && showProfile(user.getId())) {
                    activity.downBar.setDownPosition(DownBar.DOWN_BAR.PROFILE);
                    getNavigator().replaceFragment(
                            SubscribersListFragment.newInstance(user.getId(), CollectionUtils.getName(user), true)
                    );
                }
                break;
            // The library cases differ only in the index handed to
            // MainLibraryFragment.newInstance.
            case INTERCOME_LIBRARY_DRAFT:
                getNavigator().replaceFragment(MainLibraryFragment.newInstance(1));
                break;
            case INTERCOME_LIBRARY_PUBLISHED:
                getNavigator().replaceFragment(MainLibraryFragment.newInstance(2));
                break;
            case INTERCOME_LIBRARY_COMPLETED:
                getNavigator().replaceFragment(MainLibraryFragment.newInstance(5));
                break;
            case INTERCOME_LIBRARY_INBOX:
                getNavigator().replaceFragment(MainLibraryFragment.newInstance(3));
                break;
        }
        realm.close();
    }

    /**
     * Returns true when a profile is now on screen, and false when the user's own profile is held
     * behind the login popup. For another user's id the profile opens directly. For the signed-in
     * user's own id, a vendor user is shown LoginPopup first, and its callback opens the profile
     * of whoever is current by then.
     */
    public boolean showProfile(String userId) {
        Realm realm = Realm.getDefaultInstance();
        UserRealmObject user = Utils.getCurrentUser(realm);
        if (user != null && user.getId().equals(userId)) {
            if (user.isVendorUser()) {
                new LoginPopup().setCallBack((isLogin) -> {
                    // The callback opens its own Realm because the outer one is closed as soon as
                    // showProfile returns.
                    Realm loginRealm = Realm.getDefaultInstance();
                    UserRealmObject loggedUser = Utils.getCurrentUser(loginRealm);
                    getNavigator().replaceFragment(ProfileFragment.newInstance(loggedUser.getId()));
                    loginRealm.close();
                    activity.downBar.setDownPosition(DownBar.DOWN_BAR.PROFILE);
                }).show(getNavigator());
            } else {
                activity.downBar.setDownPosition(DownBar.DOWN_BAR.PROFILE);
                getNavigator().replaceFragment(ProfileFragment.newInstance(user.getId()));
            }
            // The flag is copied to a local before close, since a Realm object cannot be read once
            // its Realm is closed.
            boolean isVendorUser = user.isVendorUser();
            realm.close();
            return !isVendorUser;
        }
        getNavigator().replaceFragment(ProfileFragment.newInstance(userId));
        realm.close();
        return true;
    }

    public void showDiscover(UserRealmObject user) {
        activity.getDownBar().setDownPosition(DownBar.DOWN_BAR.DISCOVER);
        // A null user counts as not having selected categories, so the category picker is shown.
        boolean isSelected = user != null && user.isCategorySelected();

        if (isSelected)
            new Router(getNavigator()).showDiscover(user);
        else
            getNavigator().replaceFragment(DiscoverCategoryFragment.newInstance(), Constant.DISCOVER_CATEGORY);
    }

    public void showDiscover() {
        Realm realm = Realm.getDefaultInstance();
        UserRealmObject userRealm = Utils.getCurrentUser(realm);
        showDiscover(userRealm);
        realm.close();
    }

    public void showLink(String link) {
        // The link is passed under Constant.URL for WebActivity to read.
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(Constant.URL, link);
        activity.startActivity(intent);
    }
}
