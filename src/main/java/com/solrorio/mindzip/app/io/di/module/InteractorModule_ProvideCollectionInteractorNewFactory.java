/*
 * Factory for the domain-package CollectionInteractor, not the study-UI class with the same simple
 * name, backed by provideCollectionInteractorNew. Each get() runs the module method again with no
 * caching. get() and the static proxy both reject a null result with a NullPointerException.
 * create builds a factory around the module.
 */
package com.solrorio.mindzip.app.io.di.module;

import com.solrorio.mindzip.app.domain.CollectionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideCollectionInteractorNewFactory implements Factory<CollectionInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideCollectionInteractorNewFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public CollectionInteractor get() {
    return Preconditions.checkNotNull(
        module.provideCollectionInteractorNew(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvideCollectionInteractorNewFactory create(InteractorModule module) {
    return new InteractorModule_ProvideCollectionInteractorNewFactory(module);
  }

  public static CollectionInteractor proxyProvideCollectionInteractorNew(InteractorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCollectionInteractorNew(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
