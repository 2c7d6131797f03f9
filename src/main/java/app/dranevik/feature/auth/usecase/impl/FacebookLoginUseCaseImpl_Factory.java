/*
 * Supplies FacebookLoginUseCaseImpl objects to Dagger from five providers, stored in this order:
 * repository, dispatchers, account source, app config and app info source. The providers are only
 * held at construction. Each get() resolves all five left to right and passes them through
 * newInstance, so a new use case is built on every call.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.auth.api.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookLoginUseCaseImpl_Factory implements Factory<FacebookLoginUseCaseImpl> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  public FacebookLoginUseCaseImpl_Factory(Provider<AuthRepository> repositoryProvider,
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
  public FacebookLoginUseCaseImpl get() {
    // Argument order follows the FacebookLoginUseCaseImpl constructor, which takes dispatchers
    // second, unlike EmailLoginUseCaseImpl, where the account source comes second.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get(), accountSourceProvider.get(), appConfigProvider.get(), appInfoSourceProvider.get());
  }

  public static FacebookLoginUseCaseImpl_Factory create(
      Provider<AuthRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppInfoSource> appInfoSourceProvider) {
    return new FacebookLoginUseCaseImpl_Factory(repositoryProvider, dispatchersProvider, accountSourceProvider, appConfigProvider, appInfoSourceProvider);
  }

  /**
   * Takes already resolved values rather than providers, so the use case can be built directly;
   * create is the matching entry point that takes providers.
   */
  public static FacebookLoginUseCaseImpl newInstance(AuthRepository repository,
      CoroutineDispatchers dispatchers, AccountSource accountSource, AppConfig config,
      AppInfoSource appInfoSource) {
    return new FacebookLoginUseCaseImpl(repository, dispatchers, accountSource, config, appInfoSource);
  }
}
