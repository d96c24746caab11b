/*
 * Adapts InteractorModule.provideCommonInteractor, which yields the UserInteractor, to Dagger's
 * Factory interface. get() calls the module on every call and keeps nothing between calls. The
 * static proxy does the same call on a module instance passed in. Both throw NullPointerException
 * if the module returns null.
 */
package com.solrorio.mindzip.app.io.di.module;

import com.solrorio.mindzip.app.domain.UserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideCommonInteractorFactory implements Factory<UserInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideCommonInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public UserInteractor get() {
    return Preconditions.checkNotNull(
        module.provideCommonInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvideCommonInteractorFactory create(InteractorModule module) {
    return new InteractorModule_ProvideCommonInteractorFactory(module);
  }

  public static UserInteractor proxyProvideCommonInteractor(InteractorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCommonInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
