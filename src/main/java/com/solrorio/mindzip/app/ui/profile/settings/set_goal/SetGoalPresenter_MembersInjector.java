/*
 * Dagger members injector for SetGoalPresenter. It holds a provider for each of the two
 * interactors. injectMembers takes one instance from each provider and writes it into the
 * presenter's @Inject fields. The static inject methods set one field each.
 */
package com.solrorio.mindzip.app.ui.profile.settings.set_goal;

import com.solrorio.mindzip.app.domain.StudyCoachInteractor;
import com.solrorio.mindzip.app.domain.UserInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetGoalPresenter_MembersInjector
    implements MembersInjector<SetGoalPresenter> {
  private final Provider<UserInteractor> interactorProvider;

  private final Provider<StudyCoachInteractor> studyCoachInteractorProvider;

  public SetGoalPresenter_MembersInjector(
      Provider<UserInteractor> interactorProvider,
      Provider<StudyCoachInteractor> studyCoachInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.studyCoachInteractorProvider = studyCoachInteractorProvider;
  }

  public static MembersInjector<SetGoalPresenter> create(
      Provider<UserInteractor> interactorProvider,
      Provider<StudyCoachInteractor> studyCoachInteractorProvider) {
    return new SetGoalPresenter_MembersInjector(interactorProvider, studyCoachInteractorProvider);
  }

  @Override
  public void injectMembers(SetGoalPresenter instance) {
    // The providers are asked again on every call, so whether a presenter gets a shared or a new
    // interactor depends on how each provider is scoped.
    injectInteractor(instance, interactorProvider.get());
    injectStudyCoachInteractor(instance, studyCoachInteractorProvider.get());
  }

  public static void injectInteractor(
      SetGoalPresenter instance, UserInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectStudyCoachInteractor(
      SetGoalPresenter instance, StudyCoachInteractor studyCoachInteractor) {
    instance.studyCoachInteractor = studyCoachInteractor;
  }
}
