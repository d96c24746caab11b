/*
 * Builds and publishes the daily study plan. Every boolean pushed into source, whether from
 * updateStudyPlanModel(boolean) or from a StudyUpdate event bus message, is mapped through
 * calculation, which reorders collections, rebuilds or reuses the stored StudyCoachDto and emits
 * it to listenStudyPlanModel subscribers. updateStudyPlanModel(StudyCoachDto) records streak dates
 * on the user when the goal is met, trims today's thoughts to what is still due, stores the model
 * and then pushes a non-forced update. Injection and event bus registration both happen in the
 * constructor.
 */
package com.solrorio.mindzip.app.domain.imp;

import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.domain.StudyCoachInteractor;
import com.solrorio.mindzip.app.domain.UserInteractor;
import com.solrorio.mindzip.app.domain.base.BaseInteractor;
import com.solrorio.mindzip.app.domain.imp.study_builder.StudyBuilder;
import com.solrorio.mindzip.app.domain.imp.study_builder.StudyGetCollectionList;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.collection.CollectionRepository;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionByTypeSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.CollectionCurrentSpecification;
import com.solrorio.mindzip.app.io.db.collection.specification.SpecificationConstant;
import com.solrorio.mindzip.app.io.db.study_info.StudyCoachDto;
import com.solrorio.mindzip.app.io.db.study_info.StudyInfoRepository;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.other.StudyUpdate;
import com.solrorio.mindzip.app.io.rest.Rest;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudyCoachInteractorImp extends BaseInteractor implements StudyCoachInteractor {


    /**
     * Carries the force flag for each requested recalculation; BehaviorSubject replays the latest
     * flag to a new subscriber, and it holds nothing until the first push.
     */
    private BehaviorSubject<Boolean> source = BehaviorSubject.create();

    @Inject
    Rest rest;

    @Inject
    UserInteractor userInteractor;

    public StudyCoachInteractorImp() {
        App.getAppComponent().inject(this);
        // Registering here means onMessageEvent receives StudyUpdate events for as long as this
        // instance is registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public Flowable<StudyCoachDto> listenStudyPlanModel() {
        // No scheduler sits in this chain, so calculation runs on whatever thread calls
        // source.onNext; a slow consumer makes the stream fail with MissingBackpressureException.
        return source.toFlowable(BackpressureStrategy.ERROR)
                .map(this::calculation);
    }

    @Override
    public void resetDailyStreak() {
        Realm realm = Realm.getDefaultInstance();
        // Copies the user out of Realm so it can be changed and passed on after the instance is
        // closed; with no user the realm is closed and nothing is reset.
        UserRealmObject currentUser = Utils.getCurrentUser(realm);
        if (currentUser == null) {
            realm.close();
            return;
        }
        currentUser = realm.copyFromRealm(currentUser);
        realm.close();
        // Only writes when a streak date is set, so an already reset user triggers no update; the
        // update runs fire-and-forget and errors are only printed.
        if (currentUser.getStartStreakDate() != 0 || currentUser.getLastStreakDate() != 0) {
            currentUser.setStartStreakDate(0L);
            currentUser.setLastStreakDate(0L);

            userInteractor.updateUser(currentUser)
                    .subscribe((a) -> {
                    }, Throwable::printStackTrace);
        }
    }

    @Override
    public Completable updateStudyPlanModel(StudyCoachDto input) {
        return Completable.fromAction(() -> {

                    // Goal met, for example learned 10 of goal 10: the last streak date becomes
                    // now on both the model and the user, and the start date is set only if it was
                    // still 0, so an ongoing streak keeps its start.
                    if (input.getLearned() >= input.getGoal()) {
                        Realm realm = Realm.getDefaultInstance();
                        UserRealmObject currentUser = Utils.getCurrentUser(realm);
                        if (currentUser != null) {
                            currentUser = realm.copyFromRealm(currentUser);
                        }
                        realm.close();
                        if (currentUser != null) {
                            long time = new Date().getTime();
                            input.setLastStreakUpdate(time);
                            currentUser.setLastStreakDate(time);
                            if (currentUser.getStartStreakDate() == 0) {
                                time = new Date().getTime();
                                input.setFirstStreakUpdate(time);
                                currentUser.setStartStreakDate(time);
                            }

                            userInteractor.updateUser(currentUser)
                                    .subscribe((a) -> {
                                    }, Throwable::printStackTrace);
                        }
                    }
                    int loadCount;
                    // Counts the thoughts still needed today, clamped at zero: goal 10 and learned
                    // 7 gives 3, learned 12 gives 0.
                    if (input.getGoal() - input.getLearned() < 0) {
                        loadCount = 0;
                    } else {
                        loadCount = input.getGoal() - input.getLearned();
                    }

                    int size = input.getThoughtsForToday().size();
                    // Only a model with status 0 is trimmed, and only when it holds more thoughts
                    // than are still needed.
                    if (input.getStatus() == 0) {

                        if (loadCount < size) {
                            RealmList<CollectionThought> toQuickAccess = new RealmList<>();
                            // Keeps the last loadCount thoughts: size 5 and loadCount 3 copies
                            // indices 2, 3 and 4.
                            for (int i = size - loadCount; i < size; i++) {
                                toQuickAccess.add(input.getThoughtsForToday().get(i));
                            }
                            // An empty result means loadCount was 0; the list and status are then
                            // taken from StudyBuilder's due-or-new pair, status first and list
                            // second.
                            if (toQuickAccess.size() == 0) {
                                new StudyBuilder().getDueOrNewList()
                                        .subscribe((a) -> {
                                            input.setThoughtsForToday(a.second);
                                            input.setStatus(a.first);
                                        }, Throwable::printStackTrace);
                            } else {
                                input.setThoughtsForToday(toQuickAccess);
                            }
                        }
                    }

                    // Today's collection is derived from whatever thought list survived the
                    // trimming above.
                    input.setCurrentCollectionForToday(new StudyGetCollectionList()
                            .getStudyCollectionList(input.getThoughtsForToday()));

                    // Stores the model in its own Realm instance and releases it with destroy.
                    StudyInfoRepository repository = new StudyInfoRepository(Realm.getDefaultInstance());
                    repository.add(input);
                    repository.destroy();
                }

        ).doOnComplete(() -> updateStudyPlanModel(false)
                .subscribe(() -> {
                }, Throwable::printStackTrace));

    }

    @Override
    public Completable updateStudyPlanModel(boolean force) {

        // Deferred: nothing reaches source until the returned Completable is subscribed.
        return Completable.fromAction(() -> source.onNext(force));
    }

    @Subscribe
    public void onMessageEvent(StudyUpdate event) {
        // The event's recalculation flag decides whether the rebuild is forced.
        updateStudyPlanModel(event.isNeedRecalculation()).subscribe(() -> {
        }, Throwable::printStackTrace);
    }

    /**
     * force if true - recalculate even if the model was already updated today
     */
    @Override
    public StudyCoachDto calculation(boolean force) {
        // One Realm instance serves both repositories and the user lookup, and it is closed only
        // after the result has been built.
        Realm realm = Realm.getDefaultInstance();
        CollectionRepository repository = new CollectionRepository(realm);
        UserRealmObject currentUser = Utils.getCurrentUser(realm);
        StudyInfoRepository infoRepository = new StudyInfoRepository(realm);
        // Passes 0 minutes when there is no current user.
        StudyCoachDto result = recalculation(infoRepository, infoRepository.get()
                , repository.getList(new CollectionCurrentSpecification())
                , repository.get(new CollectionByTypeSpecification(SpecificationConstant.TUTORIAL))
                , currentUser == null ? 0 : currentUser.getMinutes(), force);
        // A model without a first streak date, null or 0, takes both streak dates from the user.
        if (result.getFirstStreakUpdate() == null || result.getFirstStreakUpdate() == 0) {
            if (currentUser != null) {
                result.setFirstStreakUpdate(currentUser.getStartStreakDate());
                result.setLastStreakUpdate(currentUser.getLastStreakDate());
            }
        }
        realm.close();
        return result;
    }

    private StudyCoachDto recalculation(StudyInfoRepository infoRepository, StudyCoachDto model
            , List<CollectionRealm> list
            , CollectionRealm tutorialCollection
            , int minutes, boolean force) {
        // Sort positions are recomputed and saved on every call, even when the stored model is
        // reused.
        updateSortPosition(list);
        // Rebuilds when there is no model, when it was not updated today, or when forced.
        if (model == null || !Utils.isToday(model.getLastUpdate()) || force) {
            int todayStudied = 0;
            // Keeps today's learned count only when the old model is from today, so a forced
            // rebuild at midday keeps progress while the first build of a new day starts at 0.
            if (model != null && Utils.isToday(model.getLastUpdate())) {
                todayStudied = model.getLearned();
            }
            StudyCoachDto newModel = new StudyBuilder()
                    .setAllCollection(list)
                    .setFirstDailyStreak(model == null || model.getFirstStreakUpdate() == null ? 0
                            : model.getFirstStreakUpdate())
                    .setLastDailyStreak(model == null || model.getLastStreakUpdate() == null ? 0
                            : model.getLastStreakUpdate())
                    .setMinutes(minutes)
                    .setTodayStudied(todayStudied)
                    .setTutorial(tutorialCollection)
                    .get();
            // The new model is stored before it is returned, so later non-forced calls on the same
            // day reuse it.
            infoRepository.add(newModel);
            return newModel;
        } else {
            return model;
        }
    }

    private void updateSortPosition(List<CollectionRealm> list) {
        Collections.sort(list, (lhs, rhs) -> lhs.getSortPosition() - rhs.getSortPosition());

        try {
            // On an empty list get throws, the exception is caught and the reordering below is
            // skipped.
            boolean isMyCollection = Utils.isMy(list.get(list.size() - 1));
            // Fresh means the last collection was updated less than 1000 ms ago; if it is also the
            // user's own, the stable sort below moves all of the user's collections ahead of the
            // others and keeps their relative order.
            boolean isFresh = System.currentTimeMillis() - list.get(list.size() - 1)
                    .getUpdatedAt() < 1000;
            if (isFresh && isMyCollection) {
                Collections.sort(list, (lhs, rhs) -> {
                    boolean a = Utils.isMy(lhs);
                    boolean b = Utils.isMy(rhs);
                    if (a && b)
                        return 0;
                    if (!a && !b)
                        return 0;
                    if (!a) {
                        return 1;
                    }
                    return -1;
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Renumbers by current order, with tutorials set to -1 so they sort first: A, T, B becomes
        // A 0, T -1, B 2, then T, A, B.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCollectionType().equals(SpecificationConstant.TUTORIAL)) {
                list.get(i).setSortPosition(-1);
            } else {
                list.get(i).setSortPosition(i);
            }
        }
        Collections.sort(list, (lhs, rhs) -> lhs.getSortPosition() - rhs.getSortPosition());
        // Persisted positions are index + 1, so the example is saved as T 1, A 2, B 3.
        saveSortPosition(list);
    }

    private void saveSortPosition(List<CollectionRealm> list) {
        // No scheduler is applied, so this runs synchronously on the calling thread, and any
        // error, such as a missing id, is dropped by the empty handler.
        Completable.fromAction(() -> {
                    Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            for (int i = 0; i < list.size(); i++) {
                realm.where(CollectionRealm.class)
                        .equalTo(Constant.ID, list.get(i).getId())
                        .findFirst()
                        .setSortPosition(i + 1);
            }
                    realm.commitTransaction();
                    realm.close();
        }
        )
                .subscribe(() -> {
                }, e -> {
                });
    }


}
