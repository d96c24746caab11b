/*
 * Backs SavedPopup. setCollectionId loads the collection by id, stores it here and in the base
 * presenter, decides whether it may be published and asks the view to render. publishEvent then
 * either re-publishes an already published collection and finishes the view, or defers to the
 * inherited startPublish.
 */
package com.solrorio.mindzip.app.ui.create.popup.save_popup;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.ui.collection.base.BaseCollectionPresenter;
import com.solrorio.mindzip.app.ui.study.interactor.CollectionInteractor;

@InjectViewState
public class SavedPopupPresenter extends BaseCollectionPresenter<SavedPopupView> {
	private CollectionRealm collection;
	private boolean canPublish;
	private CollectionInteractor interactor = new CollectionInteractor();

	@Override
	public CollectionRealm getCollection() {
		return collection;
	}

	public void setCollectionId(String id) {
		collection = interactor.getRepository()
				.get(new CollectionByIdSpecification(id));
		setCollection(collection);
		// Computed before setData so the view reads the right flag while rendering.
		canPublish = checkCollection(collection);
		getViewState()
				.setData();
	}

	public void publishEvent() {
		if (collection.getPublishInfo()
				.isPublish()) {
			// On success the view finishes; errors are only printed.
			pushPublishCollection()
					.subscribe(collectionRealm -> getViewState().finish(), Throwable::printStackTrace);
		} else {
			startPublish();
		}
	}

	public boolean isCanPublish() {
		return canPublish;
	}

	// A collection can be published once it has at least 6 thoughts with 1000 characters of text in total
	public boolean checkCollection(CollectionRealm collectionRealm) {
		int length = 0;
		// The sum stops once it reaches 1000; six 200-character thoughts hit 1000 at the fifth,
		// the loop breaks, and with six thoughts the check returns true.
		for (CollectionThought thought : collectionRealm.getThoughts()) {
			length += thought.getName().length();
			if (length >= 1000) {
				break;
			}
		}
		return collectionRealm.getThoughts()
				.size() >= 6 && length >= 1000;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The interactor is released together with the presenter.
		interactor.onDestroy();
	}
}
