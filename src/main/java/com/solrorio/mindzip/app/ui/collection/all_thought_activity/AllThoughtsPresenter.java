/*
 * Loads a collection asynchronously through the CollectionInteractor's repository and turns one of
 * its headlines into rows for the view. setCollection and reloadCollection store the loaded
 * collection and call generationData. generationData takes the headline at the stored index, adds
 * a headline row followed by that headline's thoughts, and sends the list through setAdapter. A
 * missing collection, or one with no headlines or no thoughts, makes the view finish instead.
 * onDestroy releases the interactor.
 */
package com.solrorio.mindzip.app.ui.collection.all_thought_activity;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionHeadline;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BasePresenter;
import com.solrorio.mindzip.app.ui.collection.all_thought_activity.adapter.AllThoughtHeadlineItem;
import com.solrorio.mindzip.app.ui.collection.all_thought_activity.adapter.AllThoughtItem;
import com.solrorio.mindzip.app.ui.study.interactor.CollectionInteractor;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

@InjectViewState
public class AllThoughtsPresenter extends BasePresenter<AllThoughtView> {

    private CollectionInteractor interactor;
    private CollectionRealm collection;
    /**
     * Index into the collection's headlines. It starts at the first headline and is changed with
     * setHeadline before the rows are regenerated.
     */
    private int headline = 0;

    public AllThoughtsPresenter() {
        interactor = new CollectionInteractor();
    }

    public void setCollection(String collectionID) {
        Utils.LOG_EVENT("GET_COLLECTION", "GET");
        // The callback replaces the stored collection and rebuilds the rows, so each onResume
        // refreshes the list.
        interactor.getRepository().getAsync(new CollectionByIdSpecification(collectionID), collection -> {
            this.collection = collection;
            generationData();
        });
    }

    public void reloadCollection() {
        // Precondition: setCollection must already have delivered a collection, because its id is
        // read here before the request is made.
        interactor.getRepository().getAsync(new CollectionByIdSpecification(collection.getId()), collection -> {
            this.collection = collection;
            generationData();
        });
    }

    public CollectionRealm getCollection() {
        return collection;
    }

    public void generationData() {
        List<AllThoughtItem> list = new ArrayList<>();
        // Null or empty headlines or thoughts close the screen rather than showing an empty list.
        if (collection == null || collection.getHeadlines() == null || collection.getHeadlines().size() == 0 ||
                collection.getThoughts() == null || collection.getThoughts().size() == 0) {
            getViewState().finish();
            return;
        }

        list.clear();
        // The index must be below the headline count. For example, index 2 with two headlines
        // makes get throw.
        CollectionHeadline headline = collection.getHeadlines().get(this.headline);
        // Row type 1 marks the single headline row at the top, and type 0 below marks each thought
        // row.
        list.add(new AllThoughtItem(new AllThoughtHeadlineItem(collection, headline, this.headline), 1));
        RealmList<CollectionThought> thoughtList = getHeadlineThought(collection, headline);
        for (int j = 0; j < thoughtList.size(); j++) {
            list.add(new AllThoughtItem(thoughtList.get(j), 0));
        }

        getViewState().setAdapter(list);
    }

    public int getHeadline() {
        return headline;
    }

    /**
     * Returns this so that the call can chain, as in setHeadline(1).generationData().
     */
    public AllThoughtsPresenter setHeadline(int headline) {
        this.headline = headline;
        return this;
    }

    /**
     * Keeps the order of collection.getThoughts(), selecting thoughts whose headline id equals the
     * headline's id. A thought with a null headline id would throw on equals.
     */
    private RealmList<CollectionThought> getHeadlineThought(CollectionRealm collection, CollectionHeadline headline) {
        // A new RealmList created this way is unmanaged and lives only in memory for building the
        // rows.
        RealmList<CollectionThought> temp = new RealmList<>();
        if (collection == null || collection.getThoughts() == null || headline == null) {
            return temp;
        }
        for (CollectionThought ghought : collection.getThoughts()) {
            if (ghought.getHeadlineId().equals(headline.getId())) {
                temp.add(ghought);
            }
        }
        return temp;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The interactor is released after the base presenter's own teardown.
        interactor.onDestroy();
    }
}
