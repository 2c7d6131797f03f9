/*
 * Supplies CountRecipientsUseCaseImpl to Dagger by holding providers for an account repository, a
 * response handler and coroutine dispatchers. get resolves all three providers and passes the
 * values through newInstance to the use case constructor. create builds the factory from the same
 * providers as the constructor does.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.profile.api.AccountRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountRecipientsUseCaseImpl_Factory implements Factory<CountRecipientsUseCaseImpl> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public CountRecipientsUseCaseImpl_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CountRecipientsUseCaseImpl get() {
    // The providers are queried in constructor order on every call, and a fresh use case is
    // returned each time.
    return newInstance(repositoryProvider.get(), responseHandlerProvider.get(), dispatchersProvider.get());
  }

  public static CountRecipientsUseCaseImpl_Factory create(
      Provider<AccountRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new CountRecipientsUseCaseImpl_Factory(repositoryProvider, responseHandlerProvider, dispatchersProvider);
  }

  public static CountRecipientsUseCaseImpl newInstance(AccountRepository repository,
      ResponseHandler responseHandler, CoroutineDispatchers dispatchers) {
    // Unlike the other use cases in this package, the repository comes first and the dispatchers
    // come last.
    return new CountRecipientsUseCaseImpl(repository, responseHandler, dispatchers);
  }
}
