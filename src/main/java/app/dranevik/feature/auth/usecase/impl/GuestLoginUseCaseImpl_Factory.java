/*
 * Supplies GuestLoginUseCaseImpl objects to Dagger from three providers, with the account source
 * first, ahead of the repository and dispatchers. Each get() resolves the three providers in that
 * order and passes them through newInstance, so a new use case is built on every call.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.auth.api.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestLoginUseCaseImpl_Factory implements Factory<GuestLoginUseCaseImpl> {
  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public GuestLoginUseCaseImpl_Factory(Provider<AccountSource> accountSourceProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.accountSourceProvider = accountSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public GuestLoginUseCaseImpl get() {
    // Unlike the other login factories, this one requests no AppConfig or AppInfoSource, only the
    // account source, repository and dispatchers.
    return newInstance(accountSourceProvider.get(), repositoryProvider.get(), dispatchersProvider.get());
  }

  public static GuestLoginUseCaseImpl_Factory create(
      Provider<AccountSource> accountSourceProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new GuestLoginUseCaseImpl_Factory(accountSourceProvider, repositoryProvider, dispatchersProvider);
  }

  /**
   * Parameter order is account source, repository, dispatchers, matching the constructor.
   */
  public static GuestLoginUseCaseImpl newInstance(AccountSource accountSource,
      AuthRepository repository, CoroutineDispatchers dispatchers) {
    return new GuestLoginUseCaseImpl(accountSource, repository, dispatchers);
  }
}
