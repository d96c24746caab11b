/*
 * A Dagger members injector for StudyAllButton. It holds a provider of StudyCoachInteractor, and
 * on injectMembers it fetches one instance and writes it directly into the button's
 * package-private interactor field, which subscribeToStudyPlan and onAttachedToWindow read.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.customviews.progressbars;

import com.solrorio.mindzip.app.domain.StudyCoachInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyAllButton_MembersInjector implements MembersInjector<StudyAllButton> {
  private final Provider<StudyCoachInteractor> studyCoachInteractorinteractorProvider;

  public StudyAllButton_MembersInjector(
      Provider<StudyCoachInteractor> studyCoachInteractorinteractorProvider) {
    this.studyCoachInteractorinteractorProvider = studyCoachInteractorinteractorProvider;
  }

  public static MembersInjector<StudyAllButton> create(
      Provider<StudyCoachInteractor> studyCoachInteractorinteractorProvider) {
    return new StudyAllButton_MembersInjector(studyCoachInteractorinteractorProvider);
  }

  @Override
  public void injectMembers(StudyAllButton instance) {
    // get() is called on every injection, so whether instances are shared is up to the provider.
    injectStudyCoachInteractorinteractor(instance, studyCoachInteractorinteractorProvider.get());
  }

  public static void injectStudyCoachInteractorinteractor(
      StudyAllButton instance, StudyCoachInteractor studyCoachInteractorinteractor) {
    // Direct field assignment works because the field is not private and this class is in the same
    // package.
    instance.studyCoachInteractorinteractor = studyCoachInteractorinteractor;
  }
}
