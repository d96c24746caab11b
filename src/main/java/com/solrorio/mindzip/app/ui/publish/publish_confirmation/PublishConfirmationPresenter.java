/*
 * Loads a collection by id and delivers it to the view in two steps. The repository fetch runs
 * asynchronously and its result goes to the view. Only then is the interactor asked for the
 * sharing link, which reaches the view by the same route.
 */
package com.solrorio.mindzip.app.ui.publish.publish_confirmation;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.study.interactor.CollectionInteractor;

@InjectViewState
public class PublishConfirmationPresenter extends MvpPresenter<PublishConfirmationView> {

    private CollectionRealm collection;
    private CollectionInteractor interactor = new CollectionInteractor();

    public void setCollection(String collectionId){
        interactor.getRepository().getAsync(new CollectionByIdSpecification(collectionId), collection -> {
            this.collection = collection;
            // A null result ends the chain, so neither the view nor the link request sees it.
            if (this.collection != null) {
                getViewState().setCollectionRealm(this.collection);
                setCollectionLink();
            }
        });
    }

    private void setCollectionLink() {
        interactor.getSharingLink(getViewState(),collection,link -> {
            try {
                getViewState().setCollectionLink(link);
            } catch (Exception e) {
                Utils.LOG_EVENT("ERROR", e.getMessage());
            }

        });
    }

}
