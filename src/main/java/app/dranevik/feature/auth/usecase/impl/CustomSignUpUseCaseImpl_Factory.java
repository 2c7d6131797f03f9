/*
 * Supplies CustomSignUpUseCaseImpl objects to Dagger from five providers: the repository, account
 * source, dispatchers, app config and app info source. The constructor only stores the providers.
 * Each get() call resolves all five in that order and passes the values to newInstance, which
 * forwards them to the use case constructor.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.auth.api.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomSignUpUseCaseImpl_Factory implements Factory<CustomSignUpUseCaseImpl> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  public CustomSignUpUseCaseImpl_Factory(Provider<AuthRepository> repositoryProvider,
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
  public CustomSignUpUseCaseImpl get() {
    // Provider arguments must line up by position with newInstance's parameters; all five types
    // are distinct, so a misordering shows up as a compile error rather than a silent swap.
    return newInstance(repositoryProvider.get(), accountSourceProvider.get(), dispatchersProvider.get(), appConfigProvider.get(), appInfoSourceProvider.get());
  }

  public static CustomSignUpUseCaseImpl_Factory create(
      Provider<AuthRepository> repositoryProvider, Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppInfoSource> appInfoSourceProvider) {
    return new CustomSignUpUseCaseImpl_Factory(repositoryProvider, accountSourceProvider, dispatchersProvider, appConfigProvider, appInfoSourceProvider);
  }

  public static CustomSignUpUseCaseImpl newInstance(AuthRepository repository,
      AccountSource accountSource, CoroutineDispatchers dispatchers, AppConfig config,
      AppInfoSource appInfoSource) {
    // The parameter named config is the AppConfig value that get() takes from appConfigProvider.
    return new CustomSignUpUseCaseImpl(repository, accountSource, dispatchers, config, appInfoSource);
  }
}
