/*
 * Checks a chosen username with the server. When the response marks the name as free, the
 * presenter saves it on the local user, pushes the update and tells the view to open the next
 * popup. Results reach the view only through getViewState, so they are queued while no view is
 * attached, and getCollection serves the view's lookup of the collection to pass on.
 */
package com.solrorio.mindzip.app.ui.publish.user_name_popup;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.ui.study.interactor.CollectionInteractor;

@InjectViewState
public class ClaimUsernamePresenter extends MvpPresenter<ClaimUsernameView> {
    private Rest rest = new Rest();
    private CollectionInteractor interactor = new CollectionInteractor();

    public void checkUserName(String userName) {
        // An empty name sends no request and produces no callback at all.
        if (userName.length() != 0) {
            // The server is queried with an "@" prefix, e.g. "alice" becomes "@alice", and that
            // same prefixed form is stored on the user.
            userName = "@".concat(userName);
            // finalUserName exists because userName is reassigned, and a lambda can capture only
            // an effectively final variable.
            String finalUserName = userName;
            rest.call(getViewState(),
                    rest.get().isUserExistedByUserName(userName),
                    response -> {
                        // Only meta codes 200 and 400 are handled: 200 reports the name as taken
                        // and 400 as free, and any other code leaves the view without a result.
                        if (response.getMeta().getCode() == 200)
                            getViewState().isUserExisted(true);

                        if (response.getMeta().getCode() == 400) {
                            getViewState().isUserExisted(false);
                            updateCurrentUser(finalUserName);
                        }

                    });
        }


    }

    private void updateCurrentUser(String userName) {
        // The user object is changed inside a Realm transaction, as Realm requires for writes.
        // updateUser is called after the transaction returns, and its callback opens the next
        // screen.
        interactor
                .getRealm()
                .executeTransaction(realm -> interactor
                        .getUser()
                        .setUserName(userName));
        interactor
                .updateUser(() -> getViewState().openNextFragment());
    }

    public CollectionRealm getCollection(String collectionId) {
        return interactor.getRepository().get(new CollectionByIdSpecification(collectionId));
    }
}
