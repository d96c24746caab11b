/*
 * Factory for MemorizeInteractor, the only interactor here with a dependency. It holds the module
 * and a Provider for the StudyCoachInteractor that provideMemorizeInteractor needs. The static
 * proxy takes an already resolved coach instead. Both paths throw NullPointerException when the
 * module returns null.
 */
package com.solrorio.mindzip.app.io.di.module;

import com.solrorio.mindzip.app.domain.MemorizeInteractor;
import com.solrorio.mindzip.app.domain.StudyCoachInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideMemorizeInteractorFactory implements Factory<MemorizeInteractor> {
  private final InteractorModule module;

  private final Provider<StudyCoachInteractor> interactorProvider;

  public InteractorModule_ProvideMemorizeInteractorFactory(
      InteractorModule module, Provider<StudyCoachInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MemorizeInteractor get() {
    // The coach is pulled from interactorProvider before the module method runs, on every get().
    // Whether it is shared depends on the Provider given to create.
    return Preconditions.checkNotNull(
        module.provideMemorizeInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvideMemorizeInteractorFactory create(
      InteractorModule module, Provider<StudyCoachInteractor> interactorProvider) {
    return new InteractorModule_ProvideMemorizeInteractorFactory(module, interactorProvider);
  }

  public static MemorizeInteractor proxyProvideMemorizeInteractor(
      InteractorModule instance, StudyCoachInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideMemorizeInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
