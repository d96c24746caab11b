/*
 * Factory that exposes RepositoryModule.provideProfileInteractor, whose result is a
 * QuickAccessRepository. Each get() calls the module again, so each call opens a new default
 * Realm, and the factory keeps no instance. get() and the static proxy both throw
 * NullPointerException if the module returns null.
 */
package com.solrorio.mindzip.app.io.di.module;

import com.solrorio.mindzip.app.io.db.quick_access.QuickAccessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideProfileInteractorFactory implements Factory<QuickAccessRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideProfileInteractorFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public QuickAccessRepository get() {
    return Preconditions.checkNotNull(
        module.provideProfileInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideProfileInteractorFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideProfileInteractorFactory(module);
  }

  public static QuickAccessRepository proxyProvideProfileInteractor(RepositoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProfileInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
