/*
 * Builds VerifyEmailUseCaseImpl objects from four providers: auth repository, account source, app
 * config and app info source. Unlike the login and sign-up factories, it takes no coroutine
 * dispatchers. The providers are kept from construction, and get resolves all four and passes them
 * through newInstance to the constructor, so every call gives a new instance.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.auth.api.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailUseCaseImpl_Factory implements Factory<VerifyEmailUseCaseImpl> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  public VerifyEmailUseCaseImpl_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppInfoSource> appInfoSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appConfigProvider = appConfigProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
  }

  @Override
  public VerifyEmailUseCaseImpl get() {
    // Resolution runs left to right once per call and nothing is cached. A null from any provider
    // is forwarded unchecked.
    return newInstance(repositoryProvider.get(), accountSourceProvider.get(), appConfigProvider.get(), appInfoSourceProvider.get());
  }

  public static VerifyEmailUseCaseImpl_Factory create(
      Provider<AuthRepository> repositoryProvider, Provider<AccountSource> accountSourceProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppInfoSource> appInfoSourceProvider) {
    return new VerifyEmailUseCaseImpl_Factory(repositoryProvider, accountSourceProvider, appConfigProvider, appInfoSourceProvider);
  }

  /**
   * Order is repository, account source, config, app info, matching the use case constructor.
   */
  public static VerifyEmailUseCaseImpl newInstance(AuthRepository repository,
      AccountSource accountSource, AppConfig appConfig, AppInfoSource appInfoSource) {
    return new VerifyEmailUseCaseImpl(repository, accountSource, appConfig, appInfoSource);
  }
}
