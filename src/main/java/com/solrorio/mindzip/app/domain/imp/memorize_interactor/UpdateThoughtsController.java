/*
 * Records a review of the card at the head of a session queue. updateThought first checks whether
 * the card is due. If so, it rewrites the card's repetition record, saves it with the collection's
 * progress in one Realm transaction, sends it to the server without waiting, and adds it to the
 * plan's learned total. It then drops the card from the queue unless the event is RESET.
 * Scheduling uses the interval table in getList: each like or love raises the count and hides the
 * card until midnight plus that many days, and a count of 8 marks it finished.
 */
package com.solrorio.mindzip.app.domain.imp.memorize_interactor;

import com.solrorio.mindzip.app.domain.MemorizeInteractor;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.CollectionRepository;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.data_base.ProgressCalculation;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant;
import com.solrorio.mindzip.app.io.db.learnings.LearningRepetition;
import com.solrorio.mindzip.app.io.db.study_info.StudyCoachDto;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.collection.update_thoughts.UpdateThought;
import com.solrorio.mindzip.app.ui.create.model.CreateInteractor;

import io.reactivex.Completable;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UpdateThoughtsController {
    private Rest rest;

    public UpdateThoughtsController() {
        rest = new Rest();
    }

    /**
     * An empty queue does nothing. list.get(0) is the card being acted on, and RESET returns
     * before the removal so that card stays at the head.
     */
    public Completable updateThought(StudyCoachDto dto, List<CollectionThought> list, MemorizeInteractor.Memorize_Event event, boolean isOneCollection) {
        return Completable.fromAction(() -> {
            if (list.size() == 0) return;
            Realm realm = Realm.getDefaultInstance();
            if (needUpdate(event, list)) {
                updateInDataBase(list.get(0), event, realm);
                updateInApi(list.get(0));
                updateStudyInfo(list.get(0), dto, realm);
            }
            realm.close();
            if (event == MemorizeInteractor.Memorize_Event.RESET) return;
            // In single-collection mode the queue is separate from the plan's today list, so the
            // first entry equal to the card is removed there too.
            if (isOneCollection) {
                for (int i = 0; i < dto.getThoughtsForToday().size(); i++) {
                    if (dto.getThoughtsForToday().get(i).equals(list.get(0))) {
                        dto.getThoughtsForToday().remove(i);
                        break;
                    }
                }
            }
            list.remove(0);
        });

    }

    /**
     * Cards from tutorial collections never add to the learned total.
     */
    private void updateStudyInfo(CollectionThought thought, StudyCoachDto dto, Realm realm) {
        CollectionRealm collection = new CollectionRepository(realm)
                .getInRealm(new CollectionByIdSpecification(thought.getCollectionId()));
        boolean isTutorial = collection != null && collection.getCollectionType() != null && collection.getCollectionType().equals(SpecificationConstant.TUTORIAL);
        if (isTutorial) return;
        dto.setLearned(dto.getLearned() + 1);
    }

    /**
     * A card is rewritten only when the event is FINISH, it has no record yet, its hide date has
     * passed, or it is a tutorial card. Otherwise nothing stored changes, though the card still
     * leaves the queue.
     */
    private boolean needUpdate(MemorizeInteractor.Memorize_Event event, List<CollectionThought> list) {
        boolean isTutorial = list.get(0).isTutorial();
        return event == MemorizeInteractor.Memorize_Event.FINISH ||
                list.get(0).getLearningRepetition() == null ||
                list.get(0).getLearningRepetition().getHideUntilDate() < new Date().getTime() ||
                isTutorial;
    }

    /**
     * The server response is ignored and errors are only printed; the caller never waits for this
     * call.
     */
    public void updateInApi(CollectionThought thought) {
        rest.get().updateThoughtsRepetition(thought.getCollectionLearningId(), new UpdateThought(thought))
                .singleOrError()
                .compose(threadToUiSingle())
                .subscribe(aVoid -> {
                }, Throwable::printStackTrace);
    }

    private  <T> SingleTransformer<T, T> threadToUiSingle() {
        return upstream -> upstream
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The new record is set on the thought before the transaction. copyToRealmOrUpdate then writes
     * the thought with its record, and the collection's progress and update time change in the
     * same transaction.
     */
    private void updateInDataBase(CollectionThought thought, MemorizeInteractor.Memorize_Event event, Realm realm) {
        thought.setLearningRepetition(updateRepetition(thought, event, realm));
        CollectionRealm collectionRealm = realm.where(CollectionRealm.class)
                .equalTo(Constant.ID, thought.getCollectionId())
                .findFirst();
        realm.executeTransaction(realm1 -> {
            realm1.copyToRealmOrUpdate(thought);
            updateCollection(collectionRealm, realm1);
        });
    }

    private void updateCollection(CollectionRealm collection, Realm realmInstance) {
        calculateProgress(collection, realmInstance);
        collection.setUpdatedAt(System.currentTimeMillis());
    }

    /**
     * Called from inside updateInDataBase's write transaction. A collection whose internalize
     * count is 100 becomes FINISHED; any other count gives CURRENT.
     */
    public void calculateProgress(CollectionRealm collection, Realm realm) {
        new ProgressCalculation().calculation(collection)
                .subscribe(progress -> {
                    collection.setLearningStatus(progress.getInternalizeCount() == 100 ? Constant.FINISHED : Constant.CURRENT);
                    collection.setProgress(realm.copyToRealm(progress));
                }, Throwable::printStackTrace);
    }

    /**
     * A missing record is generated for the thought. finished is first set from the old count, and
     * the event may then change it.
     */
    private LearningRepetition updateRepetition(CollectionThought thought, MemorizeInteractor.Memorize_Event event, Realm realm) {
        LearningRepetition repetition = thought.getLearningRepetition();
        if (repetition == null) {
            repetition = CreateInteractor.generationLearningRepetition(thought.getId());
        }
        Calendar calendar = Calendar.getInstance();
        CollectionRealm collection = new CollectionRepository(realm)
                .getInRealm(new CollectionByIdSpecification(thought.getCollectionId()));

        boolean isTutorial = collection != null &&
                collection.getCollectionType() != null &&
                collection.getCollectionType().equals(SpecificationConstant.TUTORIAL);

        repetition.setFinished(repetition.getCount() >= 8);
        repetition.setLearnDate(calendar.getTimeInMillis());
        switch (event) {
            // For example, count 2 becomes 3, so the card hides until midnight five days from
            // today (getList()[3]).
            case LIKE:
                repetition.setStatus(1);
                repetition.setCount(repetition.getCount() + 1);
                repetition.setHideUntilDate(getHideUntilDate(repetition.getCount()));
                if (repetition.getCount() >= 8) {
                    repetition.setFinished(true);
                }
                break;

            case LOVE:
                repetition.setStatus(2);
                repetition.setCount(repetition.getCount() + 1);
                repetition.setLoveCount(repetition.getLoveCount() + 1);
                repetition.setHideUntilDate(getHideUntilDate(repetition.getCount()));
                if (repetition.getCount() >= 8) {
                    repetition.setFinished(true);
                }
                break;

            // A card already reviewed is finished outright. One never reviewed keeps its count and
            // gets status -2, which removeHideThoughts filters out. Either way the card is hidden
            // for good.
            case HIDE:
                if (repetition.getCount() > 0) {
                    repetition.setFinished(true);
                    repetition.setCount(8);
                    repetition.setHideUntilDate(Long.MAX_VALUE);
                } else {
                    repetition.setStatus(-2);
                    repetition.setHideUntilDate(Long.MAX_VALUE);
                }
                break;

            // Only the hide date moves, to next midnight; count and status stay as they were.
            case TOMORROW:
                repetition.setHideUntilDate(getHideDay(1));
                break;

            case FINISH:
                repetition.setFinished(true);
                repetition.setCount(8);
                repetition.setHideUntilDate(Long.MAX_VALUE);
                break;

            // Clears every field so the card counts as new.
            case RESET:
                repetition.setFinished(false);
                repetition.setStatus(0);
                repetition.setCount(0);
                repetition.setLearnDate(0L);
                repetition.setHideUntilDate(0L);
                repetition.setLoveCount(0);
                break;
            default:
                break;
        }

        // Tutorial cards end up finished with status -2 whatever the event, RESET included.
        if (isTutorial) {
            repetition.setFinished(true);
            repetition.setStatus(-2);
        }
        return repetition;
    }

    /**
     * Returns midnight today, local time, plus count days; canLove passes an interval from getList
     * here.
     */
    public long getHideDay(int count) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_YEAR, count);
        return calendar.getTimeInMillis();
    }

    /**
     * Same as getHideDay with the interval for count. A count of 9 or more adds 0 days, giving
     * today's midnight; that time has already passed, so needUpdate treats the card as due.
     */
    private long getHideUntilDate(int count) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_YEAR, count < getList().length ? getList()[count] : 0);
        return calendar.getTimeInMillis();
    }

    // Days until the next repetition, indexed by repetition count.
    public Integer[] getList() {
        // Index 8 (60 days) is the last entry, so counts of 9 and up fall outside the table.
        return new Integer[]{0, 2, 3, 5, 10, 15, 20, 30, 60};
    }
}
