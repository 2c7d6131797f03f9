/*
 * Builds PhoneLoginUseCaseImpl objects from five providers: auth repository, account source,
 * coroutine dispatchers, app config and app info source. Create and the constructor only keep the
 * providers. Every get call resolves all five anew and hands them to newInstance, which calls the
 * use case constructor, so no instance is shared between calls.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.auth.api.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneLoginUseCaseImpl_Factory implements Factory<PhoneLoginUseCaseImpl> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  public PhoneLoginUseCaseImpl_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppInfoSource> appInfoSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.appConfigProvider = appConfigProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
  }

  @Override
  public PhoneLoginUseCaseImpl get() {
    // Arguments are evaluated left to right, so the providers are queried in this order. A null
    // returned by any provider is passed on unchecked.
    return newInstance(repositoryProvider.get(), accountSourceProvider.get(), dispatchersProvider.get(), appConfigProvider.get(), appInfoSourceProvider.get());
  }

  public static PhoneLoginUseCaseImpl_Factory create(
      Provider<AuthRepository> repositoryProvider, Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppInfoSource> appInfoSourceProvider) {
    return new PhoneLoginUseCaseImpl_Factory(repositoryProvider, accountSourceProvider, dispatchersProvider, appConfigProvider, appInfoSourceProvider);
  }

  /**
   * The account source comes before the dispatchers here, the reverse of the OAuth login and phone
   * sign-up factories, because the order must match this use case's constructor.
   */
  public static PhoneLoginUseCaseImpl newInstance(AuthRepository repository,
      AccountSource accountSource, CoroutineDispatchers dispatchers, AppConfig appConfig,
      AppInfoSource appInfoSource) {
    return new PhoneLoginUseCaseImpl(repository, accountSource, dispatchers, appConfig, appInfoSource);
  }
}
