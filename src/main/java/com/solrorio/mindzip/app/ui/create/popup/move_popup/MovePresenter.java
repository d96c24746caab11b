/*
 * Holds the move state for MovePopup: the thought being moved plus the chosen target collection
 * and headline. saveResult reloads the collection or headline from picker results and pushes both
 * to the view. save then either moves the thought within its own collection or between two
 * collections. It writes the changes through CreateInteractor and asks the view to finish once an
 * update emits.
 */
package com.solrorio.mindzip.app.ui.create.popup.move_popup;

import android.content.Context;
import android.content.Intent;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionHeadline;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.ui.create.get_chapter.GetChapterActivity;
import com.solrorio.mindzip.app.ui.create.model.CreateInteractor;

import java.util.Objects;

@InjectViewState
public class MovePresenter extends MvpPresenter<MoveView> {

	private CreateInteractor interactor = new CreateInteractor();
	private CollectionHeadline headline;
	private CollectionRealm collection;
	private CollectionThought collectionThought;
	/**
	 * Set to false when a move between collections starts, so later taps on save are ignored.
	 */
	private boolean canClick = true;

	public MovePresenter() {
		// The first view command goes out with both selections null, so the popup opens showing
		// the empty collection row.
		updateView();
	}

	public MovePresenter setCollectionThought(CollectionThought collectionThought) {
		this.collectionThought = collectionThought;
		return this;
	}

	public void saveResult(Intent data, int requestCode) {
		if (data == null) return;
		// A collection result (code 0) loads that collection by id and clears any earlier
		// headline, since the headline picker works within the selected collection.
		if (data.hasExtra(Constant.ID) && requestCode == 0) {
			String id = data.getStringExtra(Constant.ID);
			collection = interactor.getRepository().get(new CollectionByIdSpecification(id));
			headline = null;
		}

		if (data.hasExtra(Constant.ID) && requestCode == 1) {
			// A headline result (code 1) reloads the current collection by its id, then loads the
			// headline as a detached copy.
			collection = interactor.getRepository().get(new CollectionByIdSpecification(collection.getId()));
			headline = interactor.getHeadline(data.getStringExtra(Constant.ID));
		}

		updateView();
	}

	public void save() {
		if (collection == null) {
			return;
		}

		// When the target has the same id as the thought's collection, only the headline changes;
		// otherwise the thought moves between collections.
		if (Objects.equals(collection.getId(), collectionThought.getCollectionId())) {
			updateThisCollection();
		} else {
			updateTwoCollection();
		}
	}

	public void updateTwoCollection() {
		if (!canClick) return;
		// Requires a target collection whose first headline is non-null, because that headline is
		// used when none was picked.
		if (collection == null || collection.getHeadlines() == null
				|| collection.getHeadlines().size() == 0 ||
				collection.getHeadlines().get(0) == null) {
			canClick = true;
			return;
		}
		canClick = false;
		// Removes the thought from its old collection and gives it the chosen headline, or else
		// the target's first one, before adding it to the target. concatWith writes the old
		// collection first and then the new one, and finish is called for each update that emits.
		CollectionRealm firstCollection = interactor.getRepository().get(new CollectionByIdSpecification(collectionThought.getCollectionId()));
		if (firstCollection != null) {
			firstCollection.getThoughts().remove(collectionThought);
		}
		if (headline != null) {
			collectionThought.setHeadlineId(headline.getId());
			collectionThought.setHeadlineName(headline.getName());
		} else {
			collectionThought.setHeadlineId(collection.getHeadlines().get(0).getId());
			collectionThought.setHeadlineName(collection.getHeadlines().get(0).getName());
		}
		collection.getThoughts().add(collectionThought);
		interactor.update(firstCollection, true)
				.concatWith(interactor.update(collection, true)).subscribe(
				realm -> getViewState().finish(), Throwable::printStackTrace);
	}

	public void updateThisCollection() {
		// A move within one collection requires a chosen headline. Removing and re-adding the
		// thought puts it at the end of the list with the new headline.
		if (headline == null) {
			return;
		}
		collection.getThoughts().remove(collectionThought);
		if (headline != null) {
			collectionThought.setHeadlineId(headline.getId());
			collectionThought.setHeadlineName(headline.getName());
		}
		collection.getThoughts().add(collectionThought);
		interactor.update(collection, true).subscribe(realm -> getViewState().finish(),
				Throwable::printStackTrace);
	}

	public Intent createHeadlineIntent(Context context) {
		Intent intent = new Intent(context, GetChapterActivity.class);
		intent.putExtra(Constant.ID, collection.getId());
		return intent;
	}

	private void updateView() {
		getViewState().updateView(collection, headline);
	}

	/**
	 * Also calls onDestroy on the interactor this presenter created.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		interactor.onDestroy();
	}
}
