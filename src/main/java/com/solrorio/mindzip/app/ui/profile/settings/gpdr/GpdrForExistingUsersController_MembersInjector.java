/*
 * Fills the two @Inject fields of GpdrForExistingUsersController from Dagger providers when the
 * app component injects an instance.
 */
package com.solrorio.mindzip.app.ui.profile.settings.gpdr;

import com.solrorio.mindzip.app.domain.UserInteractor;
import com.solrorio.mindzip.app.ui.study.interactor.CollectionInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpdrForExistingUsersController_MembersInjector implements MembersInjector<GpdrForExistingUsersController> {
  /**
   * Each provider is queried on every injectMembers call, so whether instances are shared depends
   * on how the binding is scoped.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<CollectionInteractor> collectionInteractorProvider;

  public GpdrForExistingUsersController_MembersInjector(Provider<UserInteractor> userInteractorProvider, Provider<CollectionInteractor> collectionInteractorProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.collectionInteractorProvider = collectionInteractorProvider;
  }

  public static MembersInjector<GpdrForExistingUsersController> create(
      Provider<UserInteractor> userInteractorProvider, Provider<CollectionInteractor> collectionInteractorProvider) {
    return new GpdrForExistingUsersController_MembersInjector(userInteractorProvider, collectionInteractorProvider);
  }

  @Override
  public void injectMembers(GpdrForExistingUsersController instance) {
    // Writes the package-private fields directly, which is why this class must live in the same
    // package as the controller.
    injectUserInteractor(instance, userInteractorProvider.get());
    injectCollectionInteractor(instance, collectionInteractorProvider.get());
  }

  /**
   * Static helpers like this one let a single field be set without building an injector instance.
   */
  public static void injectUserInteractor(GpdrForExistingUsersController instance, UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }

  public static void injectCollectionInteractor(GpdrForExistingUsersController instance, CollectionInteractor collectionInteractor) {
    instance.collectionInteractor = collectionInteractor;
  }
}
