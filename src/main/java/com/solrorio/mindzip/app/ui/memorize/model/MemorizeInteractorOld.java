/*
 * Schedules spaced repetition of thoughts stored in Realm. The queries select thoughts that are
 * due, unfinished, non-tutorial and not hidden (status -2). updateThought applies a user event to
 * the head of a study list. When the event needs it, updateRepetition recomputes the thought's
 * LearningRepetition, and the thought is written to Realm together with its collection's progress
 * in one transaction, sent to the REST API, and counted in the StudyCoachDto learned total. Hide
 * periods come from getList, indexed by repetition count, and getHideUntilDate and getHideDay
 * align them to local midnight.
 */
package com.solrorio.mindzip.app.ui.memorize.model;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant;
import com.solrorio.mindzip.app.io.db.learnings.LearningRepetition;
import com.solrorio.mindzip.app.io.db.study_info.StudyCoachDto;
import com.solrorio.mindzip.app.io.rest.collection.update_thoughts.UpdateThought;
import com.solrorio.mindzip.app.ui.create.model.CreateInteractor;
import com.solrorio.mindzip.app.ui.study.interactor.BaseInteractor;
import com.solrorio.mindzip.app.ui.study.interactor.utils.CreateStudyInfo;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Deprecated
public class MemorizeInteractorOld extends BaseInteractor {
    /**
     * array of days for which a thought is hidden, indexed by repetition count
     */
    public static Integer[] getList() {
        // The index is the repetition count after it is incremented. For example, a LIKE that
        // raises the count from 2 to 3 hides the thought for 5 days, and count 8 uses the last
        // entry, 60 days.
        return new Integer[]{0, 2, 3, 5, 10, 15, 20, 30, 60};
    }

    /**
     * get all thought for learning
     */
    public List<CollectionThought> getAllValidThought() {

        // A thought is due when its hideUntilDate in epoch millis is strictly earlier than now,
        // and status -2 marks a hidden thought. copyFromRealm returns unmanaged copies, so callers
        // can keep and edit the list outside a transaction.
        RealmResults<CollectionThought> thoughts = getRealm().where(CollectionThought.class).lessThan("learningRepetition.hideUntilDate", new Date().getTime()).notEqualTo("learningRepetition.finished", true).notEqualTo("isTutorial", true).notEqualTo("learningRepetition.status", -2).findAll();
        return getRealm().copyFromRealm(thoughts);
    }

    /**
     * get all unfinished, not hidden, non-tutorial thoughts regardless of hide date
     */
    public List<CollectionThought> getAllThought() {

        // Uses the same filters as getAllValidThought but without the date check, so thoughts
        // still inside their hide window are included.
        RealmResults<CollectionThought> thoughts = getRealm().where(CollectionThought.class).notEqualTo("learningRepetition.finished", true).notEqualTo("isTutorial", true).notEqualTo("learningRepetition.status", -2).findAll();
        return getRealm().copyFromRealm(thoughts);
    }


    /**
     * Expects a thought with a non-null repetition. Unlike the query above, the due check here is
     * inclusive (now >= hideUntilDate). A thought already present in the list is rejected, so the
     * list gets no duplicates.
     */
    private boolean validationThought(CollectionThought thought, RealmList<CollectionThought> thoughts) {
        return thought.getLearningRepetition().getStatus() != -2 && new Date().getTime() >= thought.getLearningRepetition().getHideUntilDate() && !thoughts.contains(thought) && !thought.getLearningRepetition().getFinished();
    }


    /**
     * create thought list for learning from one collection
     *
     * @param collectionId collection id
     * @return thought list for learning
     */
    public RealmList<CollectionThought> createStudyInfoFromOneCollection(String collectionId) {
        CollectionRealm collection = getRepository().get(new CollectionByIdSpecification(collectionId));
        // CreateStudyInfo picks the valid thoughts, starting from an empty list and given the
        // collection's size as the last argument.
        RealmList<CollectionThought> validThought = new CreateStudyInfo().getValidThoughtList(collection.getThoughts(), new RealmList<>(), collection.getThoughts().size());
        // If no thought qualifies, the method falls back to every thought that is not hidden, so a
        // fully studied collection can still be reviewed.
        return validThought.size() == 0 ? removeHideThoughts(collection.getThoughts()) : validThought;
    }


    /**
     * returns the thoughts that are not marked as hidden
     */
    private RealmList<CollectionThought> removeHideThoughts(RealmList<CollectionThought> thoughts) {
        RealmList<CollectionThought> result = new RealmList<>();
        for (int i = 0; i < thoughts.size(); i++) {
            // A missing repetition or a null status counts as not hidden. Only an explicit status
            // of -2 drops a thought.
            if (thoughts.get(i).getLearningRepetition() == null)
                result.add(thoughts.get(i));
            else if (thoughts.get(i).getLearningRepetition().getStatus() == null)
                result.add(thoughts.get(i));
            else if (thoughts.get(i).getLearningRepetition().getStatus() != -2)
                result.add(thoughts.get(i));
        }
        return result;
    }


    /**
     * apply the event to the first thought of the list and remove it from the list
     *
     * @param info
     * @param thoughtList
     * @param event
     */
    public void updateThought(StudyCoachDto info,
                              List<CollectionThought> thoughtList,
                              EVENT event, boolean needRemoveThought) {
        // An empty list is a no-op, which guards the get(0) calls below.
        if (thoughtList.size() == 0)
            return;

        // The thought is persisted, synced and counted as learned only for FINISH, for a thought
        // with no repetition yet, or for one whose hide date has passed. An event on a thought
        // that is still hidden only removes it from the list.
        if (needUpdate(event, thoughtList)) {
            updateInDataBase(thoughtList.get(0), event);
            updateInApi(thoughtList.get(0));
            updateStudyInfo(thoughtList.get(0), info);
        }

        // RESET leaves the thought at the head of both lists, so it is shown again immediately.
        if (event != EVENT.RESET) {
            if (needRemoveThought) {
                // Only the first equal entry in today's list is removed.
                for (int i = 0; i < info.getThoughtsForToday().size(); i++)
                    if (info.getThoughtsForToday().get(i).equals(thoughtList.get(0))) {
                        info.getThoughtsForToday().remove(i);
                        break;
                    }
            }
            thoughtList.remove(0);
        }
    }

    public void updateInApi(CollectionThought thought) {
        // The response callback is empty, so the local Realm state does not depend on whether the
        // server call succeeds.
        getRest().call(getRest().get().updateThoughtsRepetition(thought.getCollectionLearningId(), new UpdateThought(thought)), response -> {
        });
    }

    private boolean needUpdate(EVENT event, List<CollectionThought> thoughtList) {
        // The comparison is strictly less-than, so a hide date exactly equal to now does not count
        // as expired.
        return event == EVENT.FINISH || thoughtList.get(0).getLearningRepetition() == null || thoughtList.get(0).getLearningRepetition().getHideUntilDate() < new Date().getTime();
    }

    private void updateInDataBase(CollectionThought thought, EVENT event) {
        updateRealm();
        // The new repetition is set before the transaction opens. copyToRealmOrUpdate then inserts
        // the thought, or overwrites it by primary key.
        thought.setLearningRepetition(updateRepetition(thought, event));
        CollectionRealm collection = getRealm().where(CollectionRealm.class).equalTo("id", thought.getCollectionId()).findFirst();
        getRealm().beginTransaction();
        getRealm().copyToRealmOrUpdate(thought);
        // The collection's progress and update time change inside the same transaction as the
        // thought, so both commit together.
        updateCollection(collection, getRealm());
        getRealm().commitTransaction();
    }

    private void updateCollection(CollectionRealm collection, Realm realm) {
        calculateProgress(collection, realm);
        collection.setUpdatedAt(new Date().getTime());
    }

    private void updateStudyInfo(CollectionThought thought, StudyCoachDto info) {
        // Thoughts from tutorial collections never increase the learned counter.
        CollectionRealm thoughtCollection = getRepository().getInRealm(new CollectionByIdSpecification(thought.getCollectionId()));
        boolean isTutorial = thoughtCollection != null && thoughtCollection.getCollectionType() != null && thoughtCollection.getCollectionType().equals(SpecificationConstant.TUTORIAL);
        if (!isTutorial)
            info.setLearned(info.getLearned() + 1);
    }

    private LearningRepetition updateRepetition(CollectionThought thought, EVENT event) {
        LearningRepetition repetition = thought.getLearningRepetition();
        // A thought studied for the first time gets a newly generated repetition.
        if (repetition == null) {
            repetition = CreateInteractor.generationLearningRepetition(thought.getId());
        }
        Calendar calendar = Calendar.getInstance();
        CollectionRealm thoughtCollection = getRepository().getInRealm(new CollectionByIdSpecification(thought.getCollectionId()));
        boolean isTutorial = thoughtCollection != null && thoughtCollection.getCollectionType() != null && thoughtCollection.getCollectionType().equals(SpecificationConstant.TUTORIAL);
        // finished is first set from the count before the event. For example, FLIP on a thought
        // with count 8 keeps it finished.
        repetition.setFinished(repetition.getCount() >= 8);
        repetition.setLearnDate(calendar.getTimeInMillis());
        switch (event) {
            case LIKE:
                // LIKE moves a thought from count 0 to 1 and hides it until midnight 2 days ahead.
                // Reaching count 8 finishes it.
                repetition.setStatus(1);
                repetition.setCount(repetition.getCount() + 1);
                repetition.setHideUntilDate(getHideUntilDate(repetition.getCount()));
                if (repetition.getCount() >= 8)
                    repetition.setFinished(true);
                break;
            case LOVE:
                repetition.setStatus(2);
                repetition.setCount(repetition.getCount() + 1);
                // LOVE schedules the thought like LIKE, and also adds to loveCount and sets status
                // 2, which canLove counts.
                repetition.setLoveCount(repetition.getLoveCount() + 1);
                repetition.setHideUntilDate(getHideUntilDate(repetition.getCount()));
                if (repetition.getCount() >= 8)
                    repetition.setFinished(true);
                break;

            case HIDE:
                // A thought that has already been repeated is finished outright. A thought never
                // repeated gets status -2, which every query here excludes.
                if (repetition.getCount() > 0) {
                    repetition.setFinished(true);
                    repetition.setCount(8);
                    repetition.setHideUntilDate(0L);
                } else {
                    repetition.setStatus(-2);
                    repetition.setHideUntilDate(0L);
                }
                break;
            case TOMORROW:
                // The early return skips the tutorial override below and leaves status and count
                // unchanged. The thought reappears at the next local midnight.
                repetition.setHideUntilDate(getHideDay(1));
                return repetition;
            case FINISH:
                repetition.setFinished(true);
                repetition.setCount(8);
                repetition.setHideUntilDate(0L);
                break;
            case RESET:
                // Clears every field, including the learnDate set just above, so the thought
                // counts as never studied.
                repetition.setFinished(false);
                repetition.setStatus(0);
                repetition.setCount(0);
                repetition.setLearnDate(0L);
                repetition.setHideUntilDate(0L);
                repetition.setLoveCount(0);
                break;
            case FLIP:
                break;
        }
        // After any event except TOMORROW, tutorial thoughts end up finished and hidden, so they
        // never enter study lists again.
        if (isTutorial) {
            repetition.setFinished(true);
            repetition.setStatus(-2);
        }
        return repetition;
    }

    public boolean canLove(int day) {
        // Counts LOVE repetitions hidden until exactly midnight `day` days ahead. Exact equality
        // works because getHideUntilDate and getHideDay both align to local midnight. For example,
        // a love that raises the count to 1 is counted by canLove(2). A null notification count
        // always gives false.
        long todayLoveCount = getRealm().where(LearningRepetition.class).equalTo("status", 2).equalTo("hideUntilDate", getHideDay(day)).count();

        return getUser().getNotificationCount() != null && getUser().getNotificationCount() > todayLoveCount;

    }

    /**
     * Gives local midnight `add` days from today. add 0 gives today's midnight, which is already
     * past, and add 1 gives the coming midnight.
     */
    public long getHideDay(int add) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_YEAR, add);
        return calendar.getTimeInMillis();
    }


    private long getHideUntilDate(int size) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // A count beyond the table (9 or more) adds 0 days. The result is today's midnight, which
        // has already passed, so the thought is immediately due.
        calendar.add(Calendar.DAY_OF_YEAR, size < getList().length ? getList()[size] : 0);
        return calendar.getTimeInMillis();
    }


    /**
     * The user actions updateRepetition handles. FLIP changes only learnDate and the finished
     * flag.
     */
    public enum EVENT {
        LIKE, LOVE, HIDE, TOMORROW, FINISH, RESET, FLIP
    }


}
