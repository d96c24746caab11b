/*
 * Builds and saves collections and thoughts for the create screens, using the repository, Realm
 * and REST access that BaseInteractor supplies. convertThought turns drafted TemporaryThought
 * objects into CollectionThought records. Where a converted thought equals one already in the
 * collection, convertThought replaces that one in place. saveThoughts appends the remaining
 * thoughts and passes the collection to updateCollection, which recalculates progress before the
 * write. reSaveThought edits an existing stored thought inside a Realm transaction.
 * saveNewCollection builds a collection with one key headline, stores it locally and then posts it
 * to the server.
 */
package com.solrorio.mindzip.app.ui.create.model;

import android.text.TextUtils;

import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.CollectionBuilder;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionHeadline;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.data_base.ThoughtSource;
import com.solrorio.mindzip.app.io.db.collection.data_base.ThoughtsBackSide;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByTypeSpecification;
import com.solrorio.mindzip.app.io.db.create_thought.TemporarySource;
import com.solrorio.mindzip.app.io.db.create_thought.TemporaryThought;
import com.solrorio.mindzip.app.io.db.create_thought.TemporaryThoughtRepository;
import com.solrorio.mindzip.app.io.db.learnings.LearningRepetition;
import com.solrorio.mindzip.app.io.helper.CollectionUtils;
import com.solrorio.mindzip.app.io.helper.GetString;
import com.solrorio.mindzip.app.io.other.StudyUpdate;
import com.solrorio.mindzip.app.ui.study.interactor.BaseInteractor;

import io.reactivex.Single;
import io.realm.RealmList;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateInteractor extends BaseInteractor {

	/**
	 * Name given to the headline that generationKeyHeadline creates for each new collection.
	 */
	private final String keyHeadline = "Key thoughts";
	/**
	 * Starts on the interactor's Realm; getTemporaryThoughtRepository swaps in the interactor's
	 * current Realm when this one is null or closed.
	 */
	private TemporaryThoughtRepository temporaryThoughtRepository;


	public CreateInteractor() {
		temporaryThoughtRepository = new TemporaryThoughtRepository(getRealm());
	}

	@Override
	public void postInbox() {
		// The inbox is created only when no collection of type MY_INBOX is found, so repeated
		// calls do not add a second one. The addAsync callback is empty, and
		// createCollectionWithLearning is called straight after without waiting for it.
		if (getRepository().get(new CollectionByTypeSpecification(Constant.MY_INBOX)) == null) {
			final CollectionRealm realm = new CollectionBuilder().buildInboxCollection();
			getRepository().addAsync(realm, () -> {
			});
			createCollectionWithLearning(realm);
		}
	}

	/**
	 * Makes a fresh repetition record for one thought: a new id, zero counts and dates, status 0,
	 * not finished, and linked back to the given thought id.
	 */
	public static LearningRepetition generationLearningRepetition(String thoughtsId) {
		LearningRepetition learningObject = new LearningRepetition();
		learningObject.setId(CollectionUtils.generationId());
		learningObject.setHideUntilDate(0L);
		learningObject.setCount(0);
		learningObject.setStatus(0);
		learningObject.setFinished(false);
		learningObject.setLearnDate(0L);
		learningObject.setLoveCount(0);
		learningObject.setThoughtId(thoughtsId);
		learningObject.setLoveCount(0);
		return learningObject;
	}

	/**
	 * Returns the stored collection looked up by id, or null when the collection or its id is
	 * null.
	 */
	public CollectionRealm reloadData(CollectionRealm collection) {
		if (collection == null || collection.getId() == null) {
			return null;
		}
		return getRepository().get(new CollectionByIdSpecification(collection.getId()));
	}

	/**
	 * Progress is recalculated on the passed collection before it is written. The caller's
	 * callback gets the collection id from both callbacks passed to update; only the first also
	 * posts StudyUpdate(true) on the default EventBus.
	 */
	public void updateCollection(CollectionRealm collection, GetString get) {
		calculateProgress(collection);
		update(collection, () -> {
			get.get(collection.getId());
			EventBus.getDefault().post(new StudyUpdate(true));
		}, () -> get.get(collection.getId()));
	}

	/**
	 * Returns a detached copy (copyFromRealm) of the headline with this id, so callers can change
	 * it outside a transaction; null when none matches.
	 */
	public CollectionHeadline getHeadline(String id) {
		final CollectionHeadline headline = getRealm().where(CollectionHeadline.class)
				.equalTo(Constant.ID, id).findFirst();
		if (headline != null) {
			return getRealm().copyFromRealm(headline);
		} else return null;
	}

	/**
	 * Thoughts that matched an existing one were already swapped in by convertThought, so only new
	 * ones are appended here. When isFirstThought is true, all temporary drafts are removed before
	 * the collection is saved.
	 */
	public void saveThoughts(List<TemporaryThought> list, CollectionRealm collection, CollectionHeadline headline,
							 boolean isFirstThought, GetString get) {
		RealmList<CollectionThought> thoughts = convertThought(list, collection, headline);
		collection.getThoughts().addAll(thoughts);
		if (isFirstThought) {
			getTemporaryThoughtRepository().removeAll();
		}
		updateCollection(collection, get);
	}

	/**
	 * The key headline is flagged with setKey(true), gets a fresh id and is tied to the collection
	 * id passed in.
	 */
	private CollectionHeadline generationKeyHeadline(String id) {
		CollectionHeadline headline = new CollectionHeadline();
		headline.setName(keyHeadline);
		headline.setKey(true);
		headline.setId(CollectionUtils.generationId());
		headline.setCollectionId(id);
		return headline;
	}

	/**
	 * Re-attaches the repository to the interactor's current Realm when its own Realm is null or
	 * closed, then returns it.
	 */
	public TemporaryThoughtRepository getTemporaryThoughtRepository() {
		if (temporaryThoughtRepository.getRealm() == null || temporaryThoughtRepository.getRealm().isClosed()) {
			temporaryThoughtRepository.updateRealm(getRealm());
		}
		return temporaryThoughtRepository;
	}

	/**
	 * Looks up the stored thought by the draft's id and the collection by the draft's collection
	 * id; if either is missing, returns Single.error. Otherwise it edits the live records in one
	 * executeTransaction and then passes a detached copy of the collection to update.
	 */
	public Single<CollectionRealm> reSaveThought(TemporaryThought thought) {
		final CollectionThought collectionThought
				= getRealm().where(CollectionThought.class).equalTo(Constant.ID, thought.getId()).findFirst();
		final CollectionRealm collection
				= getRealm().where(CollectionRealm.class).equalTo(Constant.ID, thought.getCollectionId()).findFirst();
		if (collectionThought != null && collection != null) {
			getRealm().executeTransaction(realm -> {
				collectionThought.setAuthor(thought.getAuthor());
				collectionThought.setName(thought.getBody());

				// A back side is kept only if it has a non-empty name or picture; otherwise the
				// stored thought's back side is cleared.
				ThoughtsBackSide backSide = thought.getBackSide();
				if (backSide != null
						&& (!TextUtils.isEmpty(backSide.getName()) || !TextUtils.isEmpty(backSide.getPicture()))) {
					collectionThought.setBackSide(realm.copyToRealm(backSide));
				} else {
					collectionThought.setBackSide(null);
				}

				ThoughtSource source = convertSource(thought.getSource());
				// copyToRealmOrUpdate replaces an existing source with the same id instead of
				// failing on the duplicate.
				if (source != null) collectionThought.setSource(realm.copyToRealmOrUpdate(source));
				else collectionThought.setSource(null);

				collectionThought.setGifAnimation(thought.getPicture());

				// Tags on the thought are replaced, not merged: the list is cleared and then
				// refilled from the draft.
				collectionThought.getTags().clear();
				for (String tag : thought.getTags()) {
					collectionThought.getTags().add(tag);
				}

				// Adds to the collection only the tags it lacks. For example, collection tags [a,
				// b] and draft tags [b, c] give [a, b, c].
				for (int i = 0; i < thought.getTags().size(); i++) {
					if (!collection.getTags().contains(thought.getTags().get(i))) {
						collection.getTags().add(thought.getTags().get(i));
					}
				}
			});

			return update(getRealm().copyFromRealm(collection), true);

		} else return Single.error(new Throwable());
	}

	/**
	 * Copies each field of the draft source into a new ThoughtSource; returns null for a null
	 * draft source.
	 */
	private ThoughtSource convertSource(TemporarySource ts) {
		if (ts != null) {
			ThoughtSource thoughtSource = new ThoughtSource();
			thoughtSource.setId(ts.getId());
			thoughtSource.setType(ts.getType());
			thoughtSource.setLink(ts.getLink());
			thoughtSource.setCollectionId(ts.getCollectionId());
			thoughtSource.setThoughtsId(ts.getThoughtsId());
			thoughtSource.setDescription(ts.getDescription());
			thoughtSource.setPicture(ts.getPicture());
			thoughtSource.setTitle(ts.getTitle());
			return thoughtSource;
		}
		return null;
	}

	/**
	 * Returns an empty list for null input. Each draft keeps its id, or gets a generated one when
	 * the id is null or empty, and gets a new learning repetition keyed by that id. The headline
	 * and collection fields are copied onto each thought, so the collection, headline and
	 * collection author must be non-null.
	 */
	public RealmList<CollectionThought> convertThought(List<TemporaryThought> temporaryThoughts,
													   CollectionRealm collection, CollectionHeadline headline) {
		RealmList<CollectionThought> thoughts = new RealmList<>();
		if (temporaryThoughts == null) {
			return thoughts;
		}
		for (TemporaryThought thought : temporaryThoughts) {
			CollectionThought collectionThought = new CollectionThought();

			collectionThought.setId(thought.getId() == null || thought.getId().length() == 0
					? CollectionUtils.generationId()
					: thought.getId());
			collectionThought.setLearningRepetition(generationLearningRepetition(collectionThought.getId()));
			collectionThought.setCollectionLearningId(collection.getLearningId());
			collectionThought.setName(thought.getBody());
			collectionThought.setAuthor(thought.getAuthor());

			collectionThought.setGifAnimation(thought.getPicture());
			collectionThought.setHeadlineId(headline.getId());
			collectionThought.setHeadlineName(headline.getName());

			collectionThought.setCollectionId(collection.getId());
			collectionThought.setCollectionIcon(collection.getPicture());
			collectionThought.setCollectionAuthorName(collection.getAuthor().getUserName());
			collectionThought.setCollectionName(collection.getName());

			collectionThought.setTags(thought.getTags());

			collectionThought.setSource(convertSource(thought.getSource()));

			// Same back-side rule as in reSaveThought, but here a new ThoughtsBackSide is built
			// from the name and picture instead of reusing the draft's object.
			if (thought.getBackSide() != null && (!TextUtils.isEmpty(thought.getBackSide().getName())
					|| !TextUtils.isEmpty(thought.getBackSide().getPicture()))) {
				collectionThought.setBackSide(new ThoughtsBackSide());
				collectionThought.getBackSide().setName(thought.getBackSide().getName());
				collectionThought.getBackSide().setPicture(thought.getBackSide().getPicture());
			} else {
				collectionThought.setBackSide(null);
			}

			// Each collection thought that equals the new one, by CollectionThought.equals, is
			// replaced in place. The new thought goes into the returned list only when none
			// matched.
			boolean isUpdate = false;
			for (int i = 0; i < collection.getThoughts().size(); i++) {
				if (collection.getThoughts().get(i).equals(collectionThought)) {
					collection.getThoughts().set(i, collectionThought);
					isUpdate = true;
				}
			}
			if (!isUpdate) {
				thoughts.add(collectionThought);
			}
		}
		return thoughts;
	}

	/**
	 * Creates a collection with a single key headline, gives it a learning id if the builder left
	 * none, marks it CURRENT and adds it to the repository synchronously. The server call has an
	 * empty callback, and the returned Single emits the id without waiting for that call.
	 */
	public Single<String> saveNewCollection(String name, String picture, String author) {
		final CollectionRealm realm = new CollectionBuilder().buildNewCollection(name, picture, author);
		RealmList<CollectionHeadline> list = new RealmList<>();
		list.add(generationKeyHeadline(realm.getId()));
		realm.setHeadlines(list);
		if (realm.getLearningId() == null) {
			realm.setLearningId(CollectionUtils.generationId());
		}
		realm.setLearningStatus(Constant.CURRENT);
		getRepository().add(realm);
		getRest().call(getRest().get()
				.createCollectionWithLearning(CollectionUtils.generationCollectionWithLearning(realm)), c -> {
		});
		return Single.just(realm.getId());
	}
}
