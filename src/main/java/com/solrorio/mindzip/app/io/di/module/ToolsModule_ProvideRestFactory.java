/*
 * Factory for Rest that calls ToolsModule.provideRest on each get() and keeps no instance. The
 * static proxy makes the same call on a module instance it is given. Both throw
 * NullPointerException if the module returns null.
 */
package com.solrorio.mindzip.app.io.di.module;

import com.solrorio.mindzip.app.io.rest.Rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToolsModule_ProvideRestFactory implements Factory<Rest> {
  private final ToolsModule module;

  public ToolsModule_ProvideRestFactory(ToolsModule module) {
    this.module = module;
  }

  @Override
  public Rest get() {
    return Preconditions.checkNotNull(
        module.provideRest(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ToolsModule_ProvideRestFactory create(ToolsModule module) {
    return new ToolsModule_ProvideRestFactory(module);
  }

  public static Rest proxyProvideRest(ToolsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRest(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
