/*
 * Fills the interactor field of a SubscriberReportPresenter. create wraps a Provider of
 * UserInteractor, and injectMembers takes one instance from it and assigns it through
 * injectInteractor directly to the package-private field.
 */
package com.solrorio.mindzip.app.ui.profile.push_list.subscriber_report_fragment;

import com.solrorio.mindzip.app.domain.UserInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriberReportPresenter_MembersInjector
    implements MembersInjector<SubscriberReportPresenter> {
  private final Provider<UserInteractor> interactorProvider;

  public SubscriberReportPresenter_MembersInjector(Provider<UserInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SubscriberReportPresenter> create(
      Provider<UserInteractor> interactorProvider) {
    return new SubscriberReportPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SubscriberReportPresenter instance) {
    // Provider.get runs on every injection, so whether presenters share one interactor depends on
    // how the provider is scoped.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      SubscriberReportPresenter instance, UserInteractor interactor) {
    instance.interactor = interactor;
  }
}
