/*
 * Moves language choices between the Realm database and the screen. generationAdapter reads the
 * full set of languages and the current user's selected codes into plain Java objects and wraps
 * them in an adapter. update writes an edited list of codes back onto the user, then calls the
 * interactor's updateUser.
 */
package com.solrorio.mindzip.app.ui.profile.settings.all_language;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.io.db.user.AllLanguage;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.db.user.helper.RealmString;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BaseView;
import com.solrorio.mindzip.app.ui.study.interactor.BaseInteractor;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

@InjectViewState
public class AllLanguagePresenter extends MvpPresenter<BaseView> {

    private BaseInteractor baseInteractor = new BaseInteractor();

    public AllLanguageRecyclerAdapter generationAdapter() {

        Realm realm = Realm.getDefaultInstance();
        UserRealmObject curUser = Utils.getCurrentUser(realm);
        // copyFromRealm detaches the results, so the adapter can still read them after the realm
        // is closed below; the codes are copied into plain strings for the same reason.
        List<AllLanguage> allLanguage = realm.copyFromRealm(realm.where(AllLanguage.class).findAll());
        ArrayList<String> curLanguage = new ArrayList<>();
        for (RealmString language : curUser.getCurrentLanguage()) {
            curLanguage.add(language.getBody());
        }
        realm.close();
        return new AllLanguageRecyclerAdapter(curLanguage, allLanguage);

    }

    public void update(ArrayList<String> newCurrentLanguage) {
        Realm realm = Realm.getDefaultInstance();
        UserRealmObject curUser = Utils.getCurrentUser(realm);

        RealmList<RealmString> currentLanguage = new RealmList<>();
        // Runs synchronously as one transaction: each code becomes a new managed RealmString, the
        // new list replaces the user's old one, and the choice flag is set to true.
        realm.executeTransaction(realm1 -> {
            for (String language : newCurrentLanguage) {
                currentLanguage.add(realm1.copyToRealm(new RealmString(language)));
            }

            curUser.setCurrentLanguage(currentLanguage);
            curUser.setChoiceLanguage(true);
        });
        realm.close();

        // Called after the realm is closed, with a no-op callback, so this presenter does nothing
        // further once the call returns.
        baseInteractor.updateUser(() -> {});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        baseInteractor.onDestroy();
    }
}
