/*
 * Builds TagsMembersUseCaseImpl objects from an account repository, a network response handler and
 * coroutine dispatchers. All three come from providers and are read on every get call. Unlike most
 * factories in this package it needs no mapper, and it takes the profile feature's
 * AccountRepository instead of an onboarding repository. create builds the factory, and
 * newInstance is the single place where the constructor is called.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.profile.api.AccountRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagsMembersUseCaseImpl_Factory implements Factory<TagsMembersUseCaseImpl> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public TagsMembersUseCaseImpl_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TagsMembersUseCaseImpl get() {
    // The order here (repository, response handler, dispatchers) matches this constructor's
    // signature and differs from the dispatchers-first order used by sibling factories.
    return newInstance(repositoryProvider.get(), responseHandlerProvider.get(), dispatchersProvider.get());
  }

  public static TagsMembersUseCaseImpl_Factory create(
      Provider<AccountRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TagsMembersUseCaseImpl_Factory(repositoryProvider, responseHandlerProvider, dispatchersProvider);
  }

  /**
   * This method exposes the constructor with the same parameters, for callers that do not go
   * through providers.
   */
  public static TagsMembersUseCaseImpl newInstance(AccountRepository repository,
      ResponseHandler responseHandler, CoroutineDispatchers dispatchers) {
    return new TagsMembersUseCaseImpl(repository, responseHandler, dispatchers);
  }
}
