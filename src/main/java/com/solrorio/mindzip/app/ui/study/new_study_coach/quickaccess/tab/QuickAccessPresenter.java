/*
 * Keeps the quick-access list in the quick-access repository and pushes the generated item list to
 * the view. Each change edits the repository first and then calls interactor.updateUser with a
 * callback. Delete and save refresh the view inside that callback, while the reordering path
 * passes an empty callback and leaves the view untouched.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.db.quick_access.QuickAccessBuilder;
import com.solrorio.mindzip.app.io.db.quick_access.QuickAccessModel;
import com.solrorio.mindzip.app.ui.bace.BasePresenter;
import com.solrorio.mindzip.app.ui.bace.SetDataView;
import com.solrorio.mindzip.app.ui.study.interactor.QuickAccessInteractor;
import com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab.quick_access.QuickAccessItem;

import java.util.List;

@InjectViewState
public class QuickAccessPresenter extends BasePresenter<SetDataView<List<QuickAccessItem>>> {

    QuickAccessInteractor interactor = new QuickAccessInteractor();


    public void deleteQuickAccess(String id) {
        interactor.getQuickAccessRepository().remove(id);
        // The view refreshes through update only after updateUser calls back, not right after the
        // removal.
        interactor.updateUser(this::update);
    }

    public void updateUser(List<QuickAccessItem> list) {

        // Clears the repository first and then re-adds entries in list order, so the stored order
        // follows the given list. Items whose type is not COLLECTION are dropped; for example, [A,
        // other, B] stores A then B.
        interactor.getQuickAccessRepository().removeAll();

        for (int i = 0; i < list.size(); i++)
            if (list.get(i).getType() == QuickAccessItem.TYPE.COLLECTION) {
                QuickAccessModel quickAccessModel = new QuickAccessModel(list.get(i).getCollection().getId());
                interactor.getQuickAccessRepository().add(quickAccessModel);
            }
        interactor.updateUser(() -> { });
    }

    public void saveToQuickAccess(String id) {
        // Looks the collection up by id and builds the stored model from it before adding it.
        CollectionRealm collection = interactor.getRepository().get(new CollectionByIdSpecification(id));
        QuickAccessModel quickAccessModel = new QuickAccessBuilder().build(collection);
        interactor.getQuickAccessRepository().add(quickAccessModel);
        interactor.updateUser(this::update);
    }

    /**
     * Sends whatever generationQuickAccess returns to the view state, which forwards it to the
     * view's setData.
     */
    public void update() {
        getViewState().setData(this.interactor.generationQuickAccess());

    }
}
