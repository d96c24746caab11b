/*
 * Factory that turns InteractorModule.provideCollectionInteractor into a Factory for the study-UI
 * CollectionInteractor. get() calls the module method on every call and does no caching itself.
 * Both get() and the static proxy, which takes a module instance directly instead of a factory,
 * throw NullPointerException with the given message if the provider returns null.
 */
package com.solrorio.mindzip.app.io.di.module;

import com.solrorio.mindzip.app.ui.study.interactor.CollectionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideCollectionInteractorFactory implements Factory<CollectionInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideCollectionInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public CollectionInteractor get() {
    return Preconditions.checkNotNull(
        module.provideCollectionInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvideCollectionInteractorFactory create(InteractorModule module) {
    return new InteractorModule_ProvideCollectionInteractorFactory(module);
  }

  public static CollectionInteractor proxyProvideCollectionInteractor(InteractorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCollectionInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
