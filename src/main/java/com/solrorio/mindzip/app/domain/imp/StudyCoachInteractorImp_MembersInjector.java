/*
 * Sets the injected Rest and UserInteractor fields of a StudyCoachInteractorImp from their
 * Providers. It runs through the inject(this) call in that class's constructor.
 */
package com.solrorio.mindzip.app.domain.imp;

import com.solrorio.mindzip.app.domain.UserInteractor;
import com.solrorio.mindzip.app.io.rest.Rest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyCoachInteractorImp_MembersInjector
    implements MembersInjector<StudyCoachInteractorImp> {
  private final Provider<Rest> restProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public StudyCoachInteractorImp_MembersInjector(
      Provider<Rest> restProvider, Provider<UserInteractor> userInteractorProvider) {
    this.restProvider = restProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  public static MembersInjector<StudyCoachInteractorImp> create(
      Provider<Rest> restProvider, Provider<UserInteractor> userInteractorProvider) {
    return new StudyCoachInteractorImp_MembersInjector(restProvider, userInteractorProvider);
  }

  @Override
  public void injectMembers(StudyCoachInteractorImp instance) {
    // Rest is set first, then the user interactor, and each value is fetched from its provider on
    // every injectMembers call.
    injectRest(instance, restProvider.get());
    injectUserInteractor(instance, userInteractorProvider.get());
  }

  /**
   * Static setters let one field be set without building an injector.
   */
  public static void injectRest(StudyCoachInteractorImp instance, Rest rest) {
    instance.rest = rest;
  }

  public static void injectUserInteractor(
      StudyCoachInteractorImp instance, UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }
}
