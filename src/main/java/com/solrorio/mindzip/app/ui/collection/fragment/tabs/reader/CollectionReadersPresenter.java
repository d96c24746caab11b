/*
 * Loads a collection's subscribers and turns them into list items framed by header, prefooter and
 * footer rows, then pushes them to the view through its view state. It also follows or unfollows a
 * user, and sends vendor users to a login popup instead.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader;

import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.common.Author;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter.item.User;
import com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter.item.UserItem;
import com.solrorio.mindzip.app.ui.login.login_alert.LoginPopup;
import com.solrorio.mindzip.app.ui.study.interactor.CollectionInteractor;

import java.util.ArrayList;
import java.util.List;

@InjectViewState
public class CollectionReadersPresenter extends MvpPresenter<ColletionReadersView> {
    private Rest rest = new Rest();

    private CollectionInteractor interactor = new CollectionInteractor();

    private int otherUsers;

    void getSubscribers(CollectionRealm collection, int subscribeNumber) {
        rest.call(rest.get().getSubscribers(collection.getId()), resultUsers -> {
            // A missing result or a missing user array ends the call silently, so the view keeps
            // whatever it showed before.
            if (resultUsers.getResult() == null ||
                    resultUsers.getResult().getUsers() == null) return;
            List<UserItem> list = generationItemList(resultUsers.getResult().getUsers());
            // the list holds header, prefooter and footer besides the users
            otherUsers = subscribeNumber - (list.size() - 3);
            getViewState().setDataToAdapter(list);
        }, throwable -> {
            throwable.printStackTrace();
            getViewState().showToast(R.string.error_somethingWrong);
        });
    }

    public int getOtherUsers() {
        return otherUsers;
    }

    /**
     * Users whose first and last names are both empty are left out, so the list holds the header,
     * the named users, the prefooter and the footer, in that order.
     */
    private List<UserItem> generationItemList(Author[] users) {
        List<UserItem> list = new ArrayList<>();
        list.add(new UserItem(null, UserItem.Item.HEADER));
        for (Author i : users)
            if (!TextUtils.isEmpty(i.getFirstName()) ||
                    !TextUtils.isEmpty(i.getLastName()))
                list.add(new UserItem(new User(i), UserItem.Item.ITEM));
        list.add(new UserItem(null, UserItem.Item.PREFOOTER));
        list.add(new UserItem(null, UserItem.Item.FOOTER));
        return list;
    }

    public void followUnfollow(User user, MainRouter router, boolean followed) {
        if (interactor.getUser().isVendorUser()) {
            new LoginPopup().setCallBack(value -> interactor.reloadUser()).show(router);
            return;
        }
        // followed is the state the caller saw; the user's flag is flipped right away, without
        // waiting for the server's reply.
        if (followed) unfollow(user.getId());
        else follow(user.getId());
        user.setFollowed(!user.isFollowed());
    }

    private void follow(String userId) {
        rest.call(getViewState(), rest.get().followUser(userId), response -> {
        });
    }

    private void unfollow(String userId) {
        rest.call(getViewState(), rest.get().unfollowUser(userId), response -> {
        });
    }
}
