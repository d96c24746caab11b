/*
 * Loads discovery categories from the server and saves the categories the user picks. getCall
 * stores the response in getDiscover and asks the view to render, and createModel turns that
 * response into DiscoverCategory items. saveCategory first marks the user as having chosen
 * categories, then posts the chosen ids. On success it builds and saves the returned collection
 * and shows a toast, and on failure it moves on at once. The interactor is created in the
 * constructor and released in onDestroy.
 */
package com.solrorio.mindzip.app.ui.discover.choice_category;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.CollectionBuilder;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.other.DiscoverCategory;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.discover.get_discover_topics.DiscoverCategories;
import com.solrorio.mindzip.app.io.rest.discover.get_discover_topics.Result;
import com.solrorio.mindzip.app.ui.study.interactor.CollectionInteractor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@InjectViewState
public class DiscoverCategoryPresenter extends MvpPresenter<DiscoverCategoryView> {

    private CollectionInteractor interactor;
    private Rest rest;
    private DiscoverCategories getDiscover;

    public DiscoverCategoryPresenter() {
        interactor = new CollectionInteractor();
        rest = interactor.getRest();
    }

    public DiscoverCategories getModel() {
        return getDiscover;
    }

    /**
     * setData fires on both success and error, so the view always builds its adapter. After an
     * error getDiscover keeps its previous value, which is null on the first load, so the grid is
     * empty.
     */
    public void getCall() {
        rest.call(getViewState(),
                rest.get().getDiscoverCategories(Utils.getLanguage()),
                getDiscover -> {
                    this.getDiscover = getDiscover;
                    getViewState().setData();
                },
                e -> getViewState().setData());
    }

    /**
     * Returns a new list, in server order, on each call. It is empty when nothing has loaded or
     * the result list is null.
     */
    public List<DiscoverCategory> createModel() {
        DiscoverCategories discover = getModel();
        List<DiscoverCategory> list = new ArrayList<>();
        if (discover != null && discover.getResult() != null) {
            for (int i = 0; i < discover.getResult().size(); i++) {
                Result result = discover.getResult().get(i);
                list.add(new DiscoverCategory(
                        result.getId(),
                        result.getIcon(),
                        result.getBackground(),
                        result.getName(),
                        result.getPicture()));
            }
        }
        return list;
    }

    public void saveCategory(ArrayList<DiscoverCategory> categories) {
        // Comma-separated ids of the selected categories
        String strBuilder = "";
        // For ids 3, 7 and 12 the loop gives "3,7,12". An empty list gives an empty string, but
        // the fragment never calls this with no selection.
        for (int i = 0; i < categories.size(); i++) {
            if (i != 0) {
                strBuilder += ",";
            }
            strBuilder += categories.get(i).getId();
        }
        Map<String, String> map = new HashMap<>();
        map.put("ids", strBuilder);
        map.put("app_language", Utils.getLanguage());
        // The POST is passed to updateUser as its callback, so it starts only when
        // interactor.updateUser runs that runnable.
        updateUser(() -> rest.call(getViewState(),
                rest.get().postCheckedCategories(map),
                learning -> {
                    CollectionRealm collectionRealm = new CollectionBuilder().build(
                            learning.getResult().getTopic(),
                            learning.getResult().getLearning()
                    );
                    // nextStep waits for the save-and-recalculate callback, while the toast below
                    // is shown right away.
                    interactor.saveCollectionAndRecalculation(collectionRealm, () -> {
                        getViewState().nextStep();
                    });
                    // The string resource's "%@" placeholder is replaced with the name of the
                    // saved collection.
                    getViewState().showToast(Utils.getString(R.string.library_collectionAddedToYourLibrary)
                            .replace("%@", collectionRealm.getName()));
                },
                e -> {
                    // A failed post still advances the flow, and the user flag set in updateUser
                    // stays true.
                    getViewState().nextStep();
                }));
    }


    public UserRealmObject getUser() {
        return interactor.getUser();
    }


    private void updateUser(Runnable runnable) {
        // Realm only allows changes to managed objects inside a transaction. The flag is set
        // before the request is sent.
        interactor.getRealm().executeTransaction(realm -> interactor.getUser().setCategorySelected(true));
        interactor.updateUser(runnable);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the interactor's resources after the base presenter's own teardown.
        interactor.onDestroy();
    }
}
