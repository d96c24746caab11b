/*
 * Dagger member injector for StudyPlanPresenter: it keeps a Provider of StudyCoachInteractor, and
 * injectMembers fetches one instance from it on every call and writes it straight into the
 * presenter's package-visible interactor field through injectInteractor. create is a static
 * factory doing the same as the constructor.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.studyplan;

import com.solrorio.mindzip.app.domain.StudyCoachInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyPlanPresenter_MembersInjector implements MembersInjector<StudyPlanPresenter> {

    private final Provider<StudyCoachInteractor> interactorProvider;

    public StudyPlanPresenter_MembersInjector(
            Provider<StudyCoachInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<StudyPlanPresenter> create(Provider<StudyCoachInteractor> interactorProvider) {
        return new StudyPlanPresenter_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(StudyPlanPresenter instance) {
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(StudyPlanPresenter instance, StudyCoachInteractor interactor) {
        instance.interactor = interactor;
    }
}
