/*
 * Builds PhoneSignUpUseCaseImpl objects from five providers: auth repository, coroutine
 * dispatchers, account source, app config and app info source. Its shape and dependency order
 * match the OAuth login factory in the same package. The constructor or static create stores the
 * providers, and get resolves them and calls newInstance, giving a new use case per call.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.auth.api.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneSignUpUseCaseImpl_Factory implements Factory<PhoneSignUpUseCaseImpl> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  public PhoneSignUpUseCaseImpl_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppInfoSource> appInfoSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appConfigProvider = appConfigProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
  }

  @Override
  public PhoneSignUpUseCaseImpl get() {
    // Each provider is asked once per get, left to right, and nothing is cached between calls.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get(), accountSourceProvider.get(), appConfigProvider.get(), appInfoSourceProvider.get());
  }

  public static PhoneSignUpUseCaseImpl_Factory create(
      Provider<AuthRepository> repositoryProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppInfoSource> appInfoSourceProvider) {
    return new PhoneSignUpUseCaseImpl_Factory(repositoryProvider, dispatchersProvider, accountSourceProvider, appConfigProvider, appInfoSourceProvider);
  }

  /**
   * Parameter order mirrors the use case constructor, with dispatchers before account source.
   * Callers that already have the objects can use this and skip the providers entirely.
   */
  public static PhoneSignUpUseCaseImpl newInstance(AuthRepository repository,
      CoroutineDispatchers dispatchers, AccountSource accountSource, AppConfig appConfig,
      AppInfoSource appInfoSource) {
    return new PhoneSignUpUseCaseImpl(repository, dispatchers, accountSource, appConfig, appInfoSource);
  }
}
