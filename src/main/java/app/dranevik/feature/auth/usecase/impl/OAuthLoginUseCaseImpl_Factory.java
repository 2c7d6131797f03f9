/*
 * Builds OAuthLoginUseCaseImpl objects from five providers: an auth repository, coroutine
 * dispatchers, an account source, app config and an app info source. The constructor or the static
 * create method only stores the providers. Each get call resolves all five and passes them through
 * newInstance to the use case constructor, so every get yields a new object.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.auth.api.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OAuthLoginUseCaseImpl_Factory implements Factory<OAuthLoginUseCaseImpl> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  public OAuthLoginUseCaseImpl_Factory(Provider<AuthRepository> repositoryProvider,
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
  public OAuthLoginUseCaseImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order,
    // once per get. The factory keeps no resolved value, so a second get asks each provider again
    // and builds a second use case.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get(), accountSourceProvider.get(), appConfigProvider.get(), appInfoSourceProvider.get());
  }

  public static OAuthLoginUseCaseImpl_Factory create(
      Provider<AuthRepository> repositoryProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppInfoSource> appInfoSourceProvider) {
    return new OAuthLoginUseCaseImpl_Factory(repositoryProvider, dispatchersProvider, accountSourceProvider, appConfigProvider, appInfoSourceProvider);
  }

  /**
   * Takes ready dependencies instead of providers, in the same order as the use case constructor:
   * repository, dispatchers, account source, config, app info.
   */
  public static OAuthLoginUseCaseImpl newInstance(AuthRepository repository,
      CoroutineDispatchers dispatchers, AccountSource accountSource, AppConfig appConfig,
      AppInfoSource appInfoSource) {
    return new OAuthLoginUseCaseImpl(repository, dispatchers, accountSource, appConfig, appInfoSource);
  }
}
