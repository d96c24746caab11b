/*
 * Runs a memorize session over a queue of thoughts, and startSession must come first. It picks the
 * mode from which ids are given, loads the study plan (computing it when none is stored) and fills
 * the queue, whose head is the card on screen. getBottomThought peeks at the next card; when the
 * queue is about to run out outside single-collection mode, it fetches a fresh due-or-new batch
 * that getTopThought appends once the queue is empty. event counts a learned card and hands the
 * head to UpdateThoughtsController, which records it and removes it from the queue. saveChanges
 * writes the remaining queue back into the plan.
 */
package com.solrorio.mindzip.app.domain.imp.memorize_interactor;

import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.domain.MemorizeInteractor;
import com.solrorio.mindzip.app.domain.StudyCoachInteractor;
import com.solrorio.mindzip.app.domain.base.BaseInteractor;
import com.solrorio.mindzip.app.domain.imp.study_builder.StudyBuilder;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.CollectionRepository;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByIdSpecification;
import com.solrorio.mindzip.app.io.db.learnings.LearningRepetition;
import com.solrorio.mindzip.app.io.db.study_info.StudyCoachDto;
import com.solrorio.mindzip.app.io.db.study_info.StudyInfoRepository;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.other.post_report.PostReport;
import com.solrorio.mindzip.app.io.rest.user.LoginData;
import com.solrorio.mindzip.app.ui.memorize.tools.MemorizeMode;
import com.solrorio.mindzip.app.ui.study.interactor.utils.CreateStudyInfo;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

public class MemorizeInteractorImp
        extends BaseInteractor
        implements MemorizeInteractor {
    private MemorizeMode mode;
    private StudyCoachInteractor studyCoachInteractor;
    /**
     * Session queue: index 0 is the card on screen and index 1 the one behind it. It is shared
     * with UpdateThoughtsController, which removes the head after each event.
     */
    private List<CollectionThought> list;
    /**
     * Next batch fetched by getBottomThought, held until getTopThought finds the queue empty; null
     * when no batch is pending.
     */
    private List<CollectionThought> newList;
    /**
     * Plan status that came with newList; it is applied only if the goal is met at the moment the
     * batch is merged.
     */
    private Integer newStatus;
    private Rest rest;
    private UpdateThoughtsController updateThoughts;
    /**
     * goal and learned start from the plan; learned then grows by one on every event, tutorial
     * cards and RESET included.
     */
    private int goal;
    private int learned;
    private StudyCoachDto dto;
    /**
     * Set once a pending batch has been merged, so isGoalReached can turn true only after the
     * first queue is used up.
     */
    private boolean isReachedGoal;

    public MemorizeInteractorImp(StudyCoachInteractor studyCoachInteractor) {
        this.studyCoachInteractor = studyCoachInteractor;
        rest = new Rest();
        updateThoughts = new UpdateThoughtsController();
    }

    @Override
    public Completable event(Memorize_Event event) {
        learned++;
        // The last flag makes the controller also remove the card from the plan's today list,
        // because saveChanges does not rewrite that list in single-collection mode.
        return updateThoughts.updateThought(dto, list, event, mode == MemorizeMode.ONE_COLLECTION);
    }

    @Override
    public Single<Boolean> canLove() {
        // Works out the repetition count the head card would reach after one more review; a card
        // with no repetition record gives 1.
        return getTopThought()
                .map(thought -> thought.getLearningRepetition() != null ? 1 + list.get(0).getLearningRepetition().getCount() : 1)
                .map(count -> {
                    // Counts past the end of the interval table (9 entries, so 9 and up) always
                    // allow a love.
                    if (count >= updateThoughts.getList().length) return true;
                    int interval = updateThoughts.getList()[count];
                    Realm realm = Realm.getDefaultInstance();
                    // Counts loved records (status 2) already hidden until the same day this card
                    // would be. For example, count 2 gives interval 3, so the day is midnight
                    // three days from today. Love is allowed only while the user's notification
                    // count is above that number, and a null count forbids it.
                    long notificationCount = realm
                            .where(LearningRepetition.class)
                            .equalTo("status", 2)
                            .equalTo("hideUntilDate", updateThoughts.getHideDay(interval))
                            .count();
                    UserRealmObject you = Utils.getCurrentUser(realm);
                    boolean canLoveCollection = you.getNotificationCount() != null
                            && you.getNotificationCount() > notificationCount;
                    realm.close();
                    return canLoveCollection;
                });
    }

    @Override
    public Completable startSession(String collectionId, String thoughtId) {
        // Nothing is loaded until the caller subscribes, and every other method reads the state
        // this sets.
        return Completable.fromAction(() -> initCollectionsList(collectionId, thoughtId));
    }

    private void initCollectionsList(String collectionId, String thoughtId) {
        isReachedGoal = false;
        mode = getMode(collectionId, thoughtId);
        dto = getDefaultDto();
        goal = dto.getGoal();
        learned = dto.getLearned();
        switch (mode) {
            case DEFAULT:
                list = dto.getThoughtsForToday();
                break;
            case ONE_THOUGHTS:
                list = getOneThoughtsList(thoughtId, dto.getThoughtsForToday());
                break;
            case ONE_COLLECTION:
                list = getCollectionList(collectionId);
                break;
        }
    }

    /**
     * Moves the requested thought to the front of today's list, removing an equal entry first so
     * it appears once; an unknown id returns the list unchanged. The copy from Realm keeps the
     * thought usable after the instance is closed.
     */
    private List<CollectionThought> getOneThoughtsList(String thoughtId, List<CollectionThought> list) {
        Realm realm = Realm.getDefaultInstance();
        CollectionThought one = realm
                .where(CollectionThought.class)
                .equalTo(Constant.ID, thoughtId)
                .findFirst();
        if (one == null) {
            realm.close();
            return list;
        }
        one = realm.copyFromRealm(one);
        realm.close();
        if (list.contains(one)) {
            list.remove(one);
        }
        list.add(0, one);
        return list;
    }

    /**
     * Uses the collection's valid thoughts; when none qualify, it falls back to every thought not
     * marked hidden.
     */
    private List<CollectionThought> getCollectionList(String collectionId) {
        CollectionRealm collection = new CollectionRepository(Realm.getDefaultInstance())
                .get(new CollectionByIdSpecification(collectionId));
        List<CollectionThought> list = new CreateStudyInfo().getValidThoughtList(collection.getThoughts(), new RealmList<>(), collection.getThoughts().size());
        return list.size() == 0 ? removeHideThoughts(collection.getThoughts()) : list;
    }

    /**
     * Keeps thoughts that have no repetition record, no status, or any status except -2.
     * updateRepetition sets -2 for tutorial cards and for cards hidden before they were ever
     * reviewed.
     */
    private List<CollectionThought> removeHideThoughts(RealmList<CollectionThought> all) {
        RealmList<CollectionThought> thoughts = new RealmList<>();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getLearningRepetition() == null) {
                thoughts.add(all.get(i));
            } else if (all.get(i).getLearningRepetition().getStatus() == null) {
                thoughts.add(all.get(i));
            } else if (all.get(i).getLearningRepetition().getStatus() == -2) {
                continue;
            } else {
                thoughts.add(all.get(i));
            }
        }
        return thoughts;
    }

    private StudyCoachDto getDefaultDto() {
        StudyInfoRepository repository = new StudyInfoRepository(Realm.getDefaultInstance());
        StudyCoachDto dto = repository.get();
        // With no stored plan, dependencies are injected, the coach runs its calculation, and the
        // repository is read again.
        if (dto == null) {
            App.getAppComponent().inject(this);
            studyCoachInteractor.calculation(true);
            dto = repository.get();
        }
        repository.destroy();
        return dto;
    }

    private MemorizeMode getMode(String collectionId, String thoughtId) {
        // Both ids null gives DEFAULT; a collection id wins over a thought id, so passing both
        // gives ONE_COLLECTION.
        if (collectionId == null && thoughtId == null) {
            return MemorizeMode.DEFAULT;
        } else {
            return collectionId == null ? MemorizeMode.ONE_THOUGHTS : MemorizeMode.ONE_COLLECTION;
        }
    }

    @Override
    public Completable saveChanges() {
        // In single-collection mode the queue is not the plan's list, so the plan keeps only the
        // removals made per event.
        if (mode != MemorizeMode.ONE_COLLECTION) {
            RealmList<CollectionThought> realmList = new RealmList<>();
            realmList.addAll(list);
            dto.setThoughtsForToday(realmList);
        }
        return studyCoachInteractor.updateStudyPlanModel(dto);
    }

    @Override
    public Single<List<CollectionThought>> getCurrentList() {
        return Single.just(list);
    }

    @Override
    public Single<CollectionThought> getTopThought() {
        return Single.fromCallable(() -> {
            if (list.size() > 0) {
                return list.get(0);
            } else if (newList != null) {
                if (learned >= goal) {
                    dto.setStatus(newStatus);
                }
                list.addAll(newList);
                newList = null;
                isReachedGoal = true;
            }
            // Reached with an empty queue and no pending batch, so the subscriber gets an error.
            if (list.size() <= 0) throw new Exception("WTF!!! BAD LIST!!! ");
            return list.get(0);
        });
    }

    @Override
    public Single<CollectionThought> getBottomThought() {
        // Throws before any Single is returned when no session has been started.
        if (list == null) throw new NullPointerException();
        if (list.size() > 1) return Single.just(list.get(1));
        // A single-collection session gets no further batch. The error reaches the subscriber, which
        // hides the bottom card.
        if (mode == MemorizeMode.ONE_COLLECTION) return Single.error(new NullPointerException());
        // Fetches the next batch and removes the current top card from it so that card is not
        // shown twice. The result is kept in newStatus and newList for getTopThought to merge; an
        // empty batch or a null first entry is an error.
        return new StudyBuilder().getDueOrNewList()
                .zipWith(getTopThought(), (listInfo, thought) -> {
                    listInfo.second.remove(thought);
                    return listInfo;
                })
                .map(dueOrNewList -> {
                    newStatus = dueOrNewList.first;
                    newList = dueOrNewList.second;
                    if (dueOrNewList.second == null || dueOrNewList.second.size() == 0 || dueOrNewList.second.get(0) == null) {
                        throw new Exception("WTF!!! BAD LIST!!!!!!!!!!!!!");
                    }
                    return newList.get(0);
                });
    }

    @Override
    public Completable reportCurrentThoughts() {
        // Reports the card on screen to the server under its collection id.
        return getTopThought()
                .flatMap(thought -> rest.get().reportThought(new PostReport(thought.getId()), thought.getCollectionId()))
                .compose(threadToUiSingle())
                .toCompletable();
    }

    @Override
    public Single<List<CollectionThought>> getTutorialThoughts() {
        return Single.fromCallable(() -> {
            Realm realm = Realm.getDefaultInstance();
            List<CollectionThought> list = realm.copyFromRealm(realm
                    .where(CollectionThought.class)
                    .equalTo("isTutorial", true)
                    .findAll());
            realm.close();
            return list;
        });
    }

    @Override
    public Completable incrementNotificationCount() {
        // Raises the stored notification count (null becomes 1) in a write transaction, then sends
        // an unmanaged copy of the user to the server.
        return Single.fromCallable(() -> {
            Realm realm = Realm.getDefaultInstance();
            UserRealmObject you = realm.where(UserRealmObject.class).findFirst();
            realm.executeTransaction(realm1 ->
                    you.setNotificationCount(you.getNotificationCount() != null ? 1 + you.getNotificationCount() : 1));
            UserRealmObject user = realm.copyFromRealm(you);
            realm.close();
            return user;
        }).flatMap(you -> rest.get().updateUserSingle(new LoginData(you, null)))
                .compose(threadToUiSingle())
                .toCompletable();
    }


    @Override
    public Single<Integer> getNotificationCount() {
        return Single.fromCallable(() -> {
            Realm realm = Realm.getDefaultInstance();
            Integer notificationCount = realm.where(UserRealmObject.class).findFirst().getNotificationCount();
            realm.close();
            // A missing count reads as 0.
            return notificationCount == null ? 0 : notificationCount;
        });
    }

    @Override
    public Single<Boolean> isGoalReached() {
        // Needs both conditions: learned has met the goal, and getTopThought has merged a new
        // batch.
        return Single.just(learned >= goal && isReachedGoal);
    }
}
