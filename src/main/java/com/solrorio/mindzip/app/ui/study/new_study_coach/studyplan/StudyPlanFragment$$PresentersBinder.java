/*
 * Lets the MVP library fill the fragment's presenter field. It returns a single descriptor, which
 * creates a new StudyPlanPresenter on request and assigns whatever presenter the library hands
 * back into target.presenter.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class StudyPlanFragment$$PresentersBinder extends PresenterBinder<StudyPlanFragment> {

    @Override
    public List<PresenterField<StudyPlanFragment>> getPresenterFields() {
        List<PresenterField<StudyPlanFragment>> presenters = new ArrayList<>();

        StudyPlanFragment$$PresentersBinder.presenterBinder presenterField = new StudyPlanFragment$$PresentersBinder.presenterBinder();
        presenters.add(presenterField);

        return presenters;
    }

    public class presenterBinder extends PresenterField<StudyPlanFragment> {
        public presenterBinder() {
            // The first argument matches the fragment's field name "presenter". The descriptor is
            // declared LOCAL with a null tag and names StudyPlanPresenter as the presenter type.
            super("presenter", PresenterType.LOCAL, null, StudyPlanPresenter.class);

        }

        @Override
        public void bind(StudyPlanFragment target, MvpPresenter presenter) {
            // The cast relies on the library passing back the presenter built by providePresenter.
            // Any other presenter type would throw ClassCastException.
            target.presenter = (StudyPlanPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(StudyPlanFragment target) {
            return new StudyPlanPresenter();
        }
    }

}
