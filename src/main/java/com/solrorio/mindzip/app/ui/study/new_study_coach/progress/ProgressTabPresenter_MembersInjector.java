/*
 * Assigns the StudyCoachInteractor field of a ProgressTabPresenter from a provider. injectMembers
 * fetches an instance from the provider on each call. The static inject method then writes it
 * straight into the presenter's field, which is why that field is package-private rather than
 * private.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress;

import com.solrorio.mindzip.app.domain.StudyCoachInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressTabPresenter_MembersInjector
    implements MembersInjector<ProgressTabPresenter> {
  private final Provider<StudyCoachInteractor> studyCoachInteractorinteractorProvider;

  public ProgressTabPresenter_MembersInjector(
      Provider<StudyCoachInteractor> studyCoachInteractorinteractorProvider) {
    this.studyCoachInteractorinteractorProvider = studyCoachInteractorinteractorProvider;
  }

  public static MembersInjector<ProgressTabPresenter> create(
      Provider<StudyCoachInteractor> studyCoachInteractorinteractorProvider) {
    return new ProgressTabPresenter_MembersInjector(studyCoachInteractorinteractorProvider);
  }

  @Override
  public void injectMembers(ProgressTabPresenter instance) {
    injectStudyCoachInteractorinteractor(instance, studyCoachInteractorinteractorProvider.get());
  }

  public static void injectStudyCoachInteractorinteractor(ProgressTabPresenter instance,
      StudyCoachInteractor studyCoachInteractorinteractor) {
    instance.studyCoachInteractorinteractor = studyCoachInteractorinteractor;
  }
}
