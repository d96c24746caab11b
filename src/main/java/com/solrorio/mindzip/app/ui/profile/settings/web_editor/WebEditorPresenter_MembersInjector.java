/*
 * Dagger members injector for WebEditorPresenter. It holds a UserInteractor provider, and
 * injectMembers asks that provider for an instance and writes it into the presenter's interactor
 * field.
 */
package com.solrorio.mindzip.app.ui.profile.settings.web_editor;

import com.solrorio.mindzip.app.domain.UserInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebEditorPresenter_MembersInjector implements MembersInjector<WebEditorPresenter> {
  private final Provider<UserInteractor> interactorProvider;

  public WebEditorPresenter_MembersInjector(Provider<UserInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<WebEditorPresenter> create(
      Provider<UserInteractor> interactorProvider) {
    return new WebEditorPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(WebEditorPresenter instance) {
    // get is called on each injection. Whether it returns a shared or a new interactor depends on
    // how the component binds UserInteractor.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      WebEditorPresenter instance, UserInteractor interactor) {
    // Writes straight to the field, which works because the field is package-private and this
    // class is in the same package.
    instance.interactor = interactor;
  }
}
