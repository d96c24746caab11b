/*
 * Loads a page of a user's followers or followings and holds the latest page for the view.
 * loadNextDataFromApi chooses the request through query and runs it through Rest.call. On success
 * it replaces the list and tells the view to setData, and the fragment then pulls the list through
 * getList.
 */
package com.solrorio.mindzip.app.ui.profile.profile.subscribers_list;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.common.Author;
import com.solrorio.mindzip.app.io.rest.profile.get_followers.UserListResponse;
import com.solrorio.mindzip.app.ui.bace.BaseView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

@InjectViewState
public class SubscribersPresenter extends MvpPresenter<BaseView> {

    /**
     * Starts empty, so getList returns a list even before the first response. Each successful load
     * replaces it rather than appending, so it holds only the last page fetched.
     */
    private List<Author> list = new ArrayList<>();
    private Rest rest = new Rest();

    public void loadNextDataFromApi(String userId, boolean followers, int limit, int offset) {
        Observable<UserListResponse> observable = query(followers, userId, limit, offset);
        // Failures are only printed, leaving the list and the view unchanged.
        rest.call(getViewState(), observable, response -> {
            list = response.getResult();
            getViewState().setData();
        }, Throwable::printStackTrace);
    }

    public List<Author> getList() {
        return list;
    }

    Observable<UserListResponse> query(boolean followers, String userId, int limit, int offset) {

        // true selects the followers endpoint and false the followings one. Both take the same
        // limit and offset paging.
        if (followers) {
            return rest.get().getFollowers(userId, limit, offset);
        } else {
            return rest.get().getFollowings(userId, limit, offset);
        }
    }


}
