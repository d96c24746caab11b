/*
 * Sets the injected Rest and QuickAccessRepository fields of a UserInteractorImp from their
 * Providers. It runs through the inject(this) call in that class's constructor.
 */
package com.solrorio.mindzip.app.domain.imp;

import com.solrorio.mindzip.app.io.db.quick_access.QuickAccessRepository;
import com.solrorio.mindzip.app.io.rest.Rest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInteractorImp_MembersInjector implements MembersInjector<UserInteractorImp> {
  private final Provider<Rest> restProvider;

  private final Provider<QuickAccessRepository> quickAccessRepositoryProvider;

  public UserInteractorImp_MembersInjector(
      Provider<Rest> restProvider, Provider<QuickAccessRepository> quickAccessRepositoryProvider) {
    this.restProvider = restProvider;
    this.quickAccessRepositoryProvider = quickAccessRepositoryProvider;
  }

  public static MembersInjector<UserInteractorImp> create(
      Provider<Rest> restProvider, Provider<QuickAccessRepository> quickAccessRepositoryProvider) {
    return new UserInteractorImp_MembersInjector(restProvider, quickAccessRepositoryProvider);
  }

  @Override
  public void injectMembers(UserInteractorImp instance) {
    // Rest is set first, then the repository, and each provider is asked again on every call.
    injectRest(instance, restProvider.get());
    injectQuickAccessRepository(instance, quickAccessRepositoryProvider.get());
  }

  /**
   * Static setters let a single field be filled without creating an injector.
   */
  public static void injectRest(UserInteractorImp instance, Rest rest) {
    instance.rest = rest;
  }

  /**
   * Assigns the repository that updateUser reads the quick access list from.
   */
  public static void injectQuickAccessRepository(
      UserInteractorImp instance, QuickAccessRepository quickAccessRepository) {
    instance.quickAccessRepository = quickAccessRepository;
  }
}
