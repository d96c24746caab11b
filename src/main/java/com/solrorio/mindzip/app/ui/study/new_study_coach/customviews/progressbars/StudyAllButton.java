/*
 * A text button that shows how many thoughts the study plan has ready and sends a tap either to
 * memorizing or, when there are none, to discovery. Once injectInteractorAndGetData has supplied
 * the router provider and the interactor, it subscribes to the plan stream. Each update is reduced
 * to its stage and today's thought count, then applied on the main thread through setState. The
 * subscription is disposed on detach and created again on reattach.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.Pair;

import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.domain.StudyCoachInteractor;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.MainRouter;
import com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan.dvo.StudyPlanDvo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class StudyAllButton extends AppCompatTextView {

    @Inject
    StudyCoachInteractor studyCoachInteractorinteractor;
    private StudyAllButtonRouterProvider routerProvider;
    private Disposable studyPlanDisposable;

    public StudyAllButton(Context context) {
        super(context);
    }

    public StudyAllButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StudyAllButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resubscribes only after injection and only when no live subscription exists, so
        // reattaching after a detach restores updates.
        if (studyCoachInteractorinteractor != null
                && (studyPlanDisposable == null || studyPlanDisposable.isDisposed())) {
            subscribeToStudyPlan();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (studyPlanDisposable != null) {
            studyPlanDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    private void subscribeToStudyPlan() {
        // Any earlier subscription is disposed first, so only one stream drives the text.
        if (studyPlanDisposable != null) {
            studyPlanDisposable.dispose();
        }
        studyPlanDisposable = studyCoachInteractorinteractor.listenStudyPlanModel()
                .map((dto) -> new Pair<>(StudyPlanDvo.Stage.fromInt(dto.getStatus()), dto.getThoughtsForToday().size()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((p) -> setState(p.first, p.second));
    }

    public void setRouterProvider(StudyAllButtonRouterProvider routerProvider) {
        this.routerProvider = routerProvider;
    }

    public void setState(StudyPlanDvo.Stage stage, int thoughts) {
        // Text and click handling both need the router, so setState throws at once if it is
        // absent.
        if (routerProvider == null)
            throw new IllegalStateException("RouterProvider must be set, before adding view");
        String s = String.valueOf(thoughts);
        if (stage == StudyPlanDvo.Stage.NEW) {
            // The %ld placeholder is replaced by the count; e.g. DUE with 5 thoughts shows the due
            // string containing 5.
            setText(Utils.getStringReplace(R.string.study_progress_studyNewThoughtsString, "%ld", s));
        } else {
            if (stage == StudyPlanDvo.Stage.DUE) {
                setText(Utils.getStringReplace(R.string.study_progress_studyDueThoughtsString, "%ld", s));
            } else {
                setText(R.string.study_studyAll);
            }
        }

        // A zero count replaces any stage text with the discover prompt.
        if (thoughts == 0){
            setText(R.string.study_discoverCollection);
        }

        // The listener captures thoughts from this call, and each setState replaces the previous
        // listener.
        setOnClickListener((v) -> {
            if (thoughts != 0) {
                routerProvider.getRouter().startMemorize();
            } else {
                routerProvider.getRouter().showDiscover();
            }
        });
    }

    public void injectInteractorAndGetData(StudyAllButtonRouterProvider routerProvider) {
        // The provider is stored before subscribing because the first emission calls setState,
        // which requires it.
        this.routerProvider = routerProvider;
        App.getAppComponent().inject(this);
        subscribeToStudyPlan();
    }


    public interface StudyAllButtonRouterProvider {
        MainRouter getRouter();
    }
}
