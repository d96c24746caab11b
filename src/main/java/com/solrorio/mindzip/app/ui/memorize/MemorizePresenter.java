/*
 * Sits between the memorize screen and MemorizeInteractor, which Dagger injects in the
 * constructor. Most methods either hand back the interactor's Single values for the activity to
 * subscribe to, or subscribe themselves and report through getViewState. In flip,
 * updateCardAnimation and shareEvent, an error loading the top thought ends the session with
 * finishMemo. event is the main action path: it records a tracking name, asks the interactor to
 * apply the event, then triggers the view's card animation. For LOVE it first checks canLove and
 * otherwise shows a notification popup.
 */
package com.solrorio.mindzip.app.ui.memorize;

import android.app.Activity;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.Pair;
import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.Segment;
import com.solrorio.mindzip.app.domain.MemorizeInteractor;
import com.solrorio.mindzip.app.domain.imp.memorize_interactor.UpdateThoughtsController;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.memorize.controller.SharingController;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@InjectViewState
public class MemorizePresenter extends MvpPresenter<MemorizeView>
{
    @Inject
    MemorizeInteractor interactor;

    public MemorizePresenter() {
        // interactor stays null until this call sets it.
        App.getAppComponent().inject(this);
    }


    /**
     * Fills the first and second %lu in the string resource with the current step and the tutorial
     * thought count. learnedCount counts thoughts whose repetition status is 0. Example: 5
     * thoughts with 2 at status 0 give 5 + 2 - 2 = 5 when not first, or 5 + 1 - 2 = 4 when first.
     */
    public Single<String> generationLabelText(boolean isMemorizeFirst) {

        return interactor.getTutorialThoughts().map(collectionThoughtList -> {
            int thoughtsCount = collectionThoughtList.size();
            int learnedCount = 0;
            for (int i = 0; i < collectionThoughtList.size(); i++) {
                if (collectionThoughtList.get(i).getLearningRepetition().getStatus().intValue() == 0) {
                    learnedCount++;
                }
            }
            long current = (isMemorizeFirst ? thoughtsCount + 1 : thoughtsCount + 2) - learnedCount;
            return (Utils.getString(R.string.memorize_introductionStep))
                    .replaceFirst("%lu", String.valueOf(current))
                    .replaceFirst("%lu", String.valueOf(thoughtsCount));
        });
    }


    public void generationStudyInfo(String thoughtsId, String voiceThoughtID) {
        // Success needs no action; a failure ends the screen through finishMemo.
        interactor.startSession(thoughtsId, voiceThoughtID)
                .subscribe(() -> {
                }, throwable -> {
                    getViewState().finishMemo();
                });
    }

    public Single<Boolean> canLove() {
        return interactor.canLove();
    }

    public Single<String> getDateWhereMaxLoveString() {
        // The index is the top thought's repetition count plus 1, or 1 when it has no repetition
        // record. That index picks a day offset from UpdateThoughtsController's list, which is
        // added to today. Example: count 2 gives index 3, and the offset there is added in days.
        // An index past the list's end throws inside map and fails the Single. Locale.US keeps
        // month names in English.
        return interactor.getTopThought().map(collectionThought -> {
            int count = 1;

            if (collectionThought.getLearningRepetition() != null) {
                count = collectionThought.getLearningRepetition().getCount() + 1;
            }

            int arrayNumber = new UpdateThoughtsController().getList()[count];
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, arrayNumber);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.US);

            return simpleDateFormat.format(calendar.getTime());
        });
    }

    public Single<Integer> getThoughtsCount() {
        return interactor.getCurrentList().map(List::size);
    }

    public Single<Integer> notificationCount() {
        return interactor.getNotificationCount();
    }

    public void flip() {
        getTopThoughts().subscribe(thought -> {
            getViewState().flip();
        }, throwable -> {
            getViewState().finishMemo();
            throwable.printStackTrace();
        });
    }

    /**
     * Change top thought emotion and set anim;
     */
    public void event(MemorizeInteractor.Memorize_Event memorize_event, boolean isForward) {
        // When canLove refuses, neither tracking nor the interactor event runs; a popup is shown,
        // whose runnable in the activity replays LOVE.
        if (memorize_event == MemorizeInteractor.Memorize_Event.LOVE) {
            interactor.canLove().subscribe(aBoolean -> {
                if (aBoolean) {
                    sendToSegment(memorize_event, isForward);
                    interactor
                            .event(memorize_event)
                            .subscribe(() -> updateCardAnimation(memorize_event, isForward),
                                    Throwable::printStackTrace)
                    ;
                } else {
                    // The popup chosen depends on the stored count. A zero count or an error
                    // shows the first-notification popup.
                    hasNotificationCount().subscribe(aBoolean1 -> {
                        if (aBoolean1) {
                            getViewState().showNotificationPopup();
                        } else {
                            getViewState().showFirstNotificationPopup();
                        }
                    }, throwable -> {
                        getViewState().showFirstNotificationPopup();
                    });
                }
            }, Throwable::printStackTrace);
        } else {
            // Every non-LOVE event goes straight to tracking and the interactor, without any
            // check.
            sendToSegment(memorize_event, isForward);
            interactor.event(memorize_event)
                    .subscribe(() -> updateCardAnimation(memorize_event, isForward), Throwable::printStackTrace);
        }
    }

    /**
     * Turns the event, and whether it came from a button (isForward), into a tracking name.
     * Buttons give me_love and me_like. HIDE from a button gives me_never when the top thought has
     * no repetition record, or me_tomorrow otherwise. Swipes give me_swipeUp, me_swipeRight and
     * me_swipeLeft.
     */
    public void sendToSegment(MemorizeInteractor.Memorize_Event event, boolean isForward) {
        getTopThoughts().map(ct -> {
            switch (event) {
                case LOVE:
                    return isForward ? "me_love" : "me_swipeUp";
                case LIKE:
                    return isForward ? "me_like" : "me_swipeRight";
                case HIDE:
                    //if button
                    if (isForward) {
                        return ct.getLearningRepetition() == null ? "me_never" : "me_tomorrow";
                    } else {
                        return "me_swipeLeft";
                    }
                // Other events map to null, which RxJava rejects in map. The stream then errors
                // into the empty handler and nothing is tracked.
                default:
                    return null;
            }
        })
                .flatMapCompletable(segment -> {
                    Segment.segmentEventTrack(segment);
                    return Completable.complete();
                })
                .subscribe(() -> {
                }, throwable -> {
                });
    }

    public Single<CollectionThought> getTopThoughts() {
        return interactor.getTopThought();
    }

    public Single<Pair<CollectionThought, Boolean>> getTopThoughtsWithGoalFlag() {
        // Both Singles must succeed; either failing fails the pair.
        return interactor.getTopThought().zipWith(interactor.isGoalReached(), Pair::new);
    }

    public Single<CollectionThought> getBottomThoughts() {
        return interactor.getBottomThought();
    }

    private void updateCardAnimation(MemorizeInteractor.Memorize_Event event, boolean isForward) {
        getTopThoughts().subscribe(thought -> {
            getViewState().cardAnimation(isForward, event);
        }, throwable -> {
            getViewState().finishMemo();
            throwable.printStackTrace();
        });
    }

    public void saveAllData() {
        interactor.saveChanges().subscribe(() -> {

        }, Throwable::printStackTrace);
    }

    public void shareEvent(Activity activity) {
        getTopThoughts().subscribe(collectionThought -> {
            // Only the constructor is called; the instance is not kept.
            new SharingController(collectionThought, activity);
        }, throwable -> {
            getViewState().finishMemo();
            throwable.printStackTrace();
        });
    }

    public Completable updateNotification() {
        return interactor.incrementNotificationCount();
    }

    public Single<Boolean> hasNotificationCount() {
        // Any non-zero count counts as having one; event uses this to choose between the two
        // popups.
        return notificationCount().map(integer -> integer != 0);
    }

    public void reportThought() {
        interactor.reportCurrentThoughts()
                .subscribe(() -> getViewState()
                        .showToast(R.string.collection_reportSent)
                        , Throwable::printStackTrace);

    }
}
