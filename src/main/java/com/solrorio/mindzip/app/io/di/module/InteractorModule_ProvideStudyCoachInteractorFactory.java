/*
 * Factory for StudyCoachInteractor around provideStudyCoachInteractor. It takes no dependencies,
 * so it needs only the module. get() calls the module method each time without caching. Both it
 * and the static proxy, which works on a module instance passed in, throw NullPointerException if
 * the provider returns null.
 */
package com.solrorio.mindzip.app.io.di.module;

import com.solrorio.mindzip.app.domain.StudyCoachInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideStudyCoachInteractorFactory implements Factory<StudyCoachInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideStudyCoachInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public StudyCoachInteractor get() {
    return Preconditions.checkNotNull(
        module.provideStudyCoachInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvideStudyCoachInteractorFactory create(InteractorModule module) {
    return new InteractorModule_ProvideStudyCoachInteractorFactory(module);
  }

  public static StudyCoachInteractor proxyProvideStudyCoachInteractor(InteractorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStudyCoachInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
