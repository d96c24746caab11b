/*
 * Holds the collection and its id for collection screens and runs the checks that come before
 * publishing. startPublish stops at the first unmet requirement and tells the view what is needed:
 * the master collection is still unpublished, a vendor user must log in, or the user name is
 * missing. Only when every check passes does it ask the view to start publishing. The interactor
 * is shared with subclasses and released in onDestroy.
 */
package com.solrorio.mindzip.app.ui.collection.base;

import android.text.TextUtils;

import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.ui.bace.BasePresenter;
import com.solrorio.mindzip.app.ui.study.interactor.CollectionInteractor;

import io.reactivex.Single;
import io.realm.Realm;

public class BaseCollectionPresenter<T extends BaseCollectionView> extends BasePresenter<T> {

    protected CollectionInteractor interactor = new CollectionInteractor();
    protected CollectionRealm collection;
    /**
     * Set on its own through setId and never read from collection, so the two can differ if
     * callers set them apart.
     */
    private String id;


    public BaseCollectionPresenter setCollection(CollectionRealm collection) {
        this.collection = collection;
        return this;
    }

    public BaseCollectionPresenter setId(String id) {
        this.id = id;
        return this;
    }

    public String getCollectionId() {
        return id;
    }

    public CollectionRealm getCollection() {
        return collection;
    }

    public Single<CollectionRealm> pushPublishCollection() {
        // Sends the current collection through the interactor's update with false and wraps the
        // resulting Single with the base presenter's handle.
        return handle(interactor.update(collection, false));
    }


    public void startPublish() {

        // A slave collection can only be published after its master collection
        if (collection.getMasterSlaveSettings() != null
                && !collection.getMasterSlaveSettings().isMaster()) {
            boolean masterUnpublished;
            Realm db = Realm.getDefaultInstance();
            try {
                CollectionRealm realm =
                        db.where(CollectionRealm.class)
                                .equalTo(Constant.ID, collection.getMasterSlaveSettings().getParentId())
                                .findFirst();
                // Publishing is blocked only when a master record is found and is not published; a
                // master that is missing from the local database does not block.
                masterUnpublished = realm != null && !realm.getPublishInfo().isPublish();
            } finally {
                // Closed in finally so the Realm instance is released even if the query throws.
                db.close();
            }
            if (masterUnpublished) {
                getViewState().showToast("You need publish master collection first");
                return;
            }
        }

        if (interactor.getUser().isVendorUser()) {
            // After login, the popup callback runs startPublish again, so every check is evaluated
            // again from the top.
            getViewState().showLoginPopup(this::startPublish);
            return;
        }

        if (TextUtils.isEmpty(interactor.getUser().getUserName())) {
            getViewState().showClaimUserNamePopup();
            return;
        }

        getViewState().startPublish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interactor.onDestroy();
    }
}
