/*
 * Sets the injected Rest field of a CollectionInteractorImp from a Provider. It is reached through
 * the inject(this) call in that class's constructor.
 */
package com.solrorio.mindzip.app.domain.imp;

import com.solrorio.mindzip.app.io.rest.Rest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionInteractorImp_MembersInjector
    implements MembersInjector<CollectionInteractorImp> {
  private final Provider<Rest> restProvider;

  public CollectionInteractorImp_MembersInjector(Provider<Rest> restProvider) {
    this.restProvider = restProvider;
  }

  public static MembersInjector<CollectionInteractorImp> create(Provider<Rest> restProvider) {
    return new CollectionInteractorImp_MembersInjector(restProvider);
  }

  @Override
  public void injectMembers(CollectionInteractorImp instance) {
    // Each call asks the provider again, so the value stored depends on the provider's scope.
    injectRest(instance, restProvider.get());
  }

  /**
   * Static so a single field can be set without building an injector.
   */
  public static void injectRest(CollectionInteractorImp instance, Rest rest) {
    instance.rest = rest;
  }
}
