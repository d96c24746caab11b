/*
 * Contract for user operations: saving and reading the user, sending web editor and Chrome add-on
 * links, and uploading a daily report that yields a Result.
 */
package com.solrorio.mindzip.app.domain;

import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.rest.other.get_message.Result;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface UserInteractor {

    Single<UserRealmObject> updateUser(UserRealmObject user);

    Single<UserRealmObject> getUser();

    Completable sendWebEditorLink(String link);

    Completable sendChromeAddonLink(String mail);

    Single<Result> uploadDailyReport(String appVersion);

}
