/*
 * Sets MemorizePresenter's interactor field when Dagger injects it. injectMembers takes an
 * instance from the provider on each call and assigns it through injectInteractor.
 * injectInteractor writes the package-visible field directly.
 */
package com.solrorio.mindzip.app.ui.memorize;

import com.solrorio.mindzip.app.domain.MemorizeInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemorizePresenter_MembersInjector
    implements MembersInjector<MemorizePresenter> {
  private final Provider<MemorizeInteractor> interactorProvider;

  public MemorizePresenter_MembersInjector(Provider<MemorizeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MemorizePresenter> create(
      Provider<MemorizeInteractor> interactorProvider) {
    return new MemorizePresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MemorizePresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      MemorizePresenter instance, MemorizeInteractor interactor) {
    // Direct assignment works because the field is package-visible and this class shares its
    // package.
    instance.interactor = interactor;
  }
}
