/*
 * Assigns the StudyCoachInteractor field of a ProgressPresenter from a provider. injectMembers
 * asks the provider for an instance on every call. The static inject method then does a plain
 * field write, so the presenter's field cannot be private.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress;

import com.solrorio.mindzip.app.domain.StudyCoachInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressPresenter_MembersInjector
    implements MembersInjector<ProgressPresenter> {
  private final Provider<StudyCoachInteractor> studyCoachInteractorinteractorProvider;

  public ProgressPresenter_MembersInjector(
      Provider<StudyCoachInteractor> studyCoachInteractorinteractorProvider) {
    this.studyCoachInteractorinteractorProvider = studyCoachInteractorinteractorProvider;
  }

  public static MembersInjector<ProgressPresenter> create(
      Provider<StudyCoachInteractor> studyCoachInteractorinteractorProvider) {
    return new ProgressPresenter_MembersInjector(studyCoachInteractorinteractorProvider);
  }

  @Override
  public void injectMembers(ProgressPresenter instance) {
    // Whether get returns a shared or a fresh interactor depends on how the provider is
    // configured, not on this class.
    injectStudyCoachInteractorinteractor(instance, studyCoachInteractorinteractorProvider.get());
  }

  public static void injectStudyCoachInteractorinteractor(ProgressPresenter instance,
      StudyCoachInteractor studyCoachInteractorinteractor) {
    instance.studyCoachInteractorinteractor = studyCoachInteractorinteractor;
  }
}
