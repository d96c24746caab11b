/*
 * User use cases that combine the default Realm with the Rest client. updateUser saves the user
 * locally, pairs it with the quick access list, uploads both and emits the user; the other calls
 * wrap single Rest requests. Each chain uses threadToUiSingle, so work starts on a new thread and
 * results reach the main thread.
 */
package com.solrorio.mindzip.app.domain.imp;

import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.domain.UserInteractor;
import com.solrorio.mindzip.app.domain.base.BaseInteractor;
import com.solrorio.mindzip.app.io.db.quick_access.QuickAccessRepository;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.other.get_message.GetMessage;
import com.solrorio.mindzip.app.io.rest.other.get_message.Result;
import com.solrorio.mindzip.app.io.rest.user.LoginData;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.realm.Realm;

import javax.inject.Inject;

public class UserInteractorImp extends BaseInteractor implements UserInteractor {

    @Inject
    Rest rest;
    @Inject
    QuickAccessRepository quickAccessRepository;

    public UserInteractorImp() {
        App.getAppComponent().inject(this);
    }

    @Override
    public Single<UserRealmObject> updateUser(UserRealmObject user) {
        // The outer compose decides the threads for the whole chain, so the Realm write below runs
        // on a new thread and the emitted user reaches subscribers on the main thread.
        return Single.just(user)
                .map(userRealmObject -> {
                    Realm realm = Realm.getDefaultInstance();
                    realm.executeTransaction(realm1 -> {
                        // copyToRealmOrUpdate inserts the user, or replaces the stored user that
                        // has the same primary key.
                        UserRealmObject object = realm1.copyToRealmOrUpdate(userRealmObject);
                    });
                    realm.close();
                    return userRealmObject;
                })
                .zipWith(quickAccessRepository.getListRx(), LoginData::new)
                .flatMap(loginData -> rest.get().updateUserSingle(loginData)
                        .compose(threadToUiSingle()))
                .map(resultGetMessage -> user)
                .compose(threadToUiSingle());
    }

    @Override
    public Single<UserRealmObject> getUser() {
        return Single.fromCallable(() -> {
            Realm realm = Realm.getDefaultInstance();
            UserRealmObject currentUser = Utils.getCurrentUser(realm);
            // Copies the user out of Realm so it remains usable after the instance is closed.
            currentUser = realm.copyFromRealm(currentUser);
            realm.close();
            return currentUser;
        })
                .compose(threadToUiSingle());
    }

    @Override
    public Completable sendWebEditorLink(String link) {
        // Only completion or failure reaches the caller; the response body is dropped.
        return rest.get().sendWebEditor(link)
                .compose(threadToUiSingle())
                .toCompletable();
    }


    @Override
    public Completable sendChromeAddonLink(String mail) {
        return rest.get().sendWebClipper(mail)
                .compose(threadToUiSingle())
                .toCompletable();
    }

    @Override
    public Single<Result> uploadDailyReport(String appVersion) {
        return rest.get().getDailyReport(appVersion)
                .map(GetMessage::getResult)
                .compose(threadToUiSingle());
    }
}
