/*
 * Sends an accept or a decline for one reader and one collection, then runs the caller's callback
 * and closes the view. Both ids must be set before either call.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.invity_only.popup;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.ui.bace.BaseView;

@InjectViewState
public class InviteRequestPopupPresenter extends MvpPresenter<BaseView> {

    private Rest rest = new Rest();
    private String userId;
    private String collectionId;

    public InviteRequestPopupPresenter() {
    }

    public InviteRequestPopupPresenter setCollectionId(String collectionId) {
        this.collectionId = collectionId;
        return this;
    }

    public InviteRequestPopupPresenter setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public void accept(Runnable runnable) {
        // On success the callback runs before finish, so the caller can refresh its list while the
        // popup closes. The runnable must not be null.
        rest.call(getViewState(), rest.get().inviteOnlyAccept(userId, collectionId), response -> {
            runnable.run();
            getViewState().finish();
        });
    }

    public void decline(Runnable runnable) {
        rest.call(getViewState(), rest.get().inviteOnlyDecline(userId, collectionId), response -> {
            runnable.run();
            getViewState().finish();
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
