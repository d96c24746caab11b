/*
 * Drives a user profile screen. uploadUser loads the profile for profileId and checks whether it
 * belongs to the signed-in user. It then builds the parallel tab lists and tells the view to draw
 * them. The loaded ProfileUser lives in one field that updateProfile, follow and unfollow later
 * change in place. So setProfileId and uploadUser must run first: every other method that reads
 * the profile does so without a null check, except updateProfile. Collection rows for the view are
 * built from that profile on demand, and the collection interactor is released in onDestroy.
 */
package com.solrorio.mindzip.app.ui.profile.profile;

import android.support.v4.app.FragmentManager;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.discover.DiscoverTopic;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.common.Collection;
import com.solrorio.mindzip.app.io.rest.profile.get_profile.ProfileUser;
import com.solrorio.mindzip.app.ui.bace.BasePresenter;
import com.solrorio.mindzip.app.ui.login.login_alert.LoginPopup;
import com.solrorio.mindzip.app.ui.profile.profile.collection_tab.collection_adapters.data.ProfileItem;
import com.solrorio.mindzip.app.ui.study.interactor.CollectionInteractor;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@InjectViewState
public class ProfilePresenter extends BasePresenter<ProfileView> {
    /**
     * True only when the signed-in user's id equals profileId; set in uploadUser, and it gates
     * both the tab layout and updateProfile.
     */
    private boolean isMyProfile = false;
    private String profileId;
    private ProfileUser profile;
    /**
     * tabsTitle and tabs are filled together in generationDataForTabs, so index i of one labels
     * index i of the other.
     */
    private ArrayList<String> tabsTitle = new ArrayList<>();
    private ArrayList<TabsName> tabs = new ArrayList<>();
    private Rest rest = new Rest();
    /**
     * Optional callback run after a follow or unfollow request succeeds; when it is null, nothing
     * extra happens.
     */
    private Runnable followListener;
    private CollectionInteractor interactor = new CollectionInteractor();


    public ProfilePresenter setFollowListener(Runnable followListener) {
        this.followListener = followListener;
        return this;
    }

    /**
     * Acts only for the user's own, already loaded profile. It first copies name, avatar and mail
     * from the local user record and redraws at once. It then fetches the server copy, which
     * replaces the profile field and makes the view reload its collections; this call passes no
     * error handler.
     */
    public void updateProfile() {
       if (isMyProfile) {
            if (profile != null) {
                UserRealmObject user = interactor.getUser();
                profile.setFirst_name(user.getFirstName());
                profile.setLast_name(user.getLastName());
                profile.setAvatar(user.getAvatar());
                profile.setEmail(user.getMail());
                getViewState().setupProfile(profile, isMyProfile);
                rest.call(rest.get().getProfileInfo(profileId),
                        response -> {
                            profile = response.getProfileUser();
                            getViewState().reloadCollection();
                        });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interactor.onDestroy();
    }

    public String getProfileId() {
        return profileId;
    }

    public ProfilePresenter setProfileId(String profileId) {
        this.profileId = profileId;
        return this;
    }

    /**
     * With profileId still null, equals returns false and the profile is treated as someone
     * else's. On success the profile is stored before the tabs are generated, because
     * generationDataForTabs reads its counts; on failure the view shows its placeholder instead.
     */
    public void uploadUser() {
        isMyProfile = interactor.getUser().getId().equals(profileId);
        rest.call(getViewState(), rest.get().getProfileInfo(profileId),
                response -> {
                    profile = response.getProfileUser();
                    getViewState().setupProfile(profile, isMyProfile);
                    generationDataForTabs();
                    getViewState().setUpTabs();
                },
                e -> getViewState().showHolder());
    }

    public ArrayList<String> getTabsTitle() {
        return tabsTitle;
    }

    public ArrayList<TabsName> getTabs() {
        return tabs;
    }


    public enum TabsName {Collections, Books, Blogs, Videos}

    /**
     * For the user's own profile, all four tabs get plain titles. For other profiles, a tab
     * appears only when its count is positive, and its title is prefixed with that count. For
     * example, 0 collections, 2 books, 0 blogs and 5 videos give tabs [Books, Videos] with titles
     * "2 " and "5 " followed by the books and videos strings.
     */
    private void generationDataForTabs() {
        if (isMyProfile) {
            tabs.add(TabsName.Collections);
            tabs.add(TabsName.Books);
            tabs.add(TabsName.Blogs);
            tabs.add(TabsName.Videos);
            tabsTitle.add(Utils.getString(R.string.common_collections));
            tabsTitle.add(Utils.getString(R.string.common_books));
            tabsTitle.add(Utils.getString(R.string.common_blogs));
            tabsTitle.add(Utils.getString(R.string.common_videos));
        } else {
           // Needs a loaded profile. The collections count is the size of the most-popular and
           // other lists together.
           if (!profile.getMostPopularCollections().isEmpty() || !profile.getOtherCollections().isEmpty()) {
                tabsTitle.add((profile.getMostPopularCollections().size() + profile.getOtherCollections().size()) + " " + Utils.getString(R.string.common_collections));
                tabs.add(TabsName.Collections);
            }
            if (profile.getBookSources() > 0) {
                tabsTitle.add(profile.getBookSources() + " " + Utils.getString(R.string.common_books));
                tabs.add(TabsName.Books);
            }
            if (profile.getBlog_sources() > 0) {
                tabsTitle.add(profile.getBlog_sources() + " " + Utils.getString(R.string.common_blogs));
                tabs.add(TabsName.Blogs);
            }
            if (profile.getVideoSources() > 0) {
                tabsTitle.add(profile.getVideoSources() + " " + Utils.getString(R.string.common_videos));
                tabs.add(TabsName.Videos);
            }
        }
    }

    /**
     * Builds adapter rows from the loaded profile: a title plus one grid row holding all
     * most-popular collections, then a title plus one row per other collection. For example, 3
     * popular and 2 other collections yield TITLE, GRID(3 topics), TITLE, COLLECTION, COLLECTION;
     * if both lists are empty, the result is an empty list.
     */
    public List<ProfileItem> getCollectionList() {
        List<ProfileItem> list = new ArrayList<>();
        List<Collection> mostPopularCollections = getProfile().getMostPopularCollections();
        List<Collection> otherCollections = getProfile().getOtherCollections();
        if (mostPopularCollections.size() > 0) {
            list.add(new ProfileItem(ProfileItem.ITEM.TITLE, Utils.getString(R.string.common_mostPopular)));
            List<DiscoverTopic> topics = new ArrayList<>();
            for (Collection c : mostPopularCollections) {
                topics.add(new DiscoverTopic(c));
            }
            list.add(new ProfileItem(ProfileItem.ITEM.GRID, topics));
        }

        if (otherCollections.size() > 0) {
            list.add(new ProfileItem(ProfileItem.ITEM.TITLE, Utils.getString(R.string.common_mostRecent)));
            for (int i = 0; i < otherCollections.size(); i++) {
                list.add(new ProfileItem(ProfileItem.ITEM.COLLECTION, new DiscoverTopic(otherCollections.get(i))));
            }
        }
        return list;
    }

    /**
     * The base presenter's showProgressSingle transformer is applied before subscribing; the
     * consumer gets the stored collection on success, and errors are only printed.
     */
    public void subscribeCollection(String id, Consumer<CollectionRealm> consumer) {
        interactor.subscribeCollection(id).compose(showProgressSingle()).subscribe(consumer, Throwable::printStackTrace);
    }

    public boolean isMyProfile() {
        return isMyProfile;
    }

    public ProfileUser getProfile() {
        return profile;
    }

    /**
     * Optimistic update: the follower count and flag change before the request. The view and
     * followListener are notified only on success, and a failure restores both values.
     */
    private void unfollow() {
        profile.setFollowers(profile.getFollowers() - 1);
        profile.setIs_followed(false);
        rest.call(getViewState(), rest.get().unfollowUser(profileId), response -> {
            getViewState().onFollowStatusChange(profile, isMyProfile);
            if (followListener != null) {
                followListener.run();
            }
        }, e -> {
            profile.setFollowers(profile.getFollowers() + 1);
            profile.setIs_followed(true);
        });
    }

    /**
     * If isVendorUser is true, the user gets the login popup instead, and its callback reloads the
     * local user. Otherwise the call toggles on the profile's current followed flag, which needs a
     * loaded profile.
     */
    public void followOrUnfollow(FragmentManager manager) {
        if (interactor.getUser().isVendorUser()) {
            new LoginPopup().setCallBack(flag -> interactor.reloadUser()).show(manager, "");
        } else {
            if (profile.getIs_followed()) {
                unfollow();
            } else {
                follow();
            }
        }
    }


    /**
     * Mirror of unfollow: it increments first, redraws and runs followListener on success, and
     * undoes the increment on failure.
     */
    private void follow() {
        profile.setFollowers(profile.getFollowers() + 1);
        profile.setIs_followed(true);
        rest.call(getViewState(), rest.get().followUser(profileId),
                response -> {
                    getViewState().onFollowStatusChange(profile, isMyProfile);
                    if (followListener != null) {
                        followListener.run();
                    }
                },
                e -> {
                    profile.setFollowers(profile.getFollowers() - 1);
                    profile.setIs_followed(false);
                });
    }

}
