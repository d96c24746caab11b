/*
 * Backs a two-level language picker. getLanguage reads the current user's first and second
 * language codes from Realm, fetches the discover language list from the server, keeps it in list
 * and sends the top-level native names to the view. The view then asks getFirstPosition and
 * getSecondValue for the indices of the saved codes. It asks getChildrenLanguage for the family
 * names under a chosen top-level name. setLanguage writes the chosen pair back to the user and
 * finishes the view. Every index lookup reads list, so until getLanguage succeeds they see an
 * empty list.
 */
package com.solrorio.mindzip.app.ui.discover.popup.language_picker;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.other.get_discover_language.DiscoverLanguageResponse;
import com.solrorio.mindzip.app.io.rest.other.get_discover_language.Result;
import com.solrorio.mindzip.app.ui.bace.BasePresenter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

@InjectViewState
public class LanguagePresenter extends BasePresenter<LanguagePopupView> {
    private Rest rest = new Rest();
    private String masterLanguage;
    private String slaveLanguage;
    private List<Result> list = new ArrayList<>();

    public void getLanguage() {
        Realm realm = Realm.getDefaultInstance();
        UserRealmObject user = Utils.getCurrentUser(realm);
        masterLanguage = user.getFirstLanguage();
        slaveLanguage = user.getSecondLanguage();
        realm.close();
        // list is replaced only on success; on any error the view is finished with no data, and
        // list keeps its previous contents.
        rest.get()
                .getDiscoverLanguage()
                .compose(rest.singleCall())
                .compose(showProgressSingle())
                .doOnSuccess(response -> list = response.getResult())
                .map(this::getMasterList)
                .subscribe(ss -> getViewState().setData(ss),
                        e -> getViewState().finish());
    }

    public int getFirstPosition() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLanguage().getCode().equals(masterLanguage)) {
                return i;
            }
        }

        // Falls back to the first entry when the saved code is not present or list is still empty.
        return 0;
    }

    /**
     * The index is taken within the family of the entry whose code matches masterLanguage, so it
     * pairs with getFirstPosition; it falls back to 0 when either code is missing.
     */
    public int getSecondValue() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLanguage().getCode().equals(masterLanguage)) {
                for (int y = 0; y < list.get(i).getFamily().size(); y++) {
                    if (slaveLanguage.equals(
                            list.get(i).getFamily().get(y).getCode())) {
                        return y;
                    }
                }
            }
        }

        return 0;
    }

    public void setLanguage(int firstPosition, int secondPosition) {
        // Both positions index the same structures the view was given: list for the first, that
        // entry's family for the second. A position out of range makes List.get throw before
        // anything is saved.
        String master = list.get(firstPosition).getLanguage().getCode();
        String slave = list.get(firstPosition).getFamily().get(secondPosition).getCode();
        Utils.LOG_EVENT("EVENTS", master, slave);
        Realm realm = Realm.getDefaultInstance();
        UserRealmObject user = Utils.getCurrentUser(realm);
        // Both codes are written in one transaction, so the user never holds a new first language
        // with an old second one.
        realm.executeTransaction(realm1 -> {
            user.setFirstLanguage(master);
            user.setSecondLanguage(slave);
        });
        realm.close();
        getViewState().finish();
    }

    private String[] getMasterList(DiscoverLanguageResponse response) {
        String[] res = new String[response.getResult().size()];
        for (int i = 0; i < response.getResult().size(); i++) {
            res[i] = response.getResult().get(i).getLanguage().getNativeName();
        }

        return res;
    }

    /**
     * Matches on native name, not code, and the first match wins. An unknown name gives an empty
     * array.
     */
    public String[] getChildrenLanguage(String s) {
        Result result = null;
        for (Result res : list) {
            if (res.getLanguage().getNativeName().equals(s)) {
                result = res;
                break;
            }
        }

        if (result == null) {
            return new String[0];
        }

        String[] res = new String[result.getFamily().size()];
        for (int i = 0; i < result.getFamily().size(); i++) {
            res[i] = result.getFamily().get(i).getNativeName();
        }
        return res;
    }
}
