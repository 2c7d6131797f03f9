/*
 * Supplies GoogleLoginUseCaseImpl objects to Dagger from five providers: repository, dispatchers,
 * account source, app config and app info source. The constructor only stores them. Each get()
 * resolves all five left to right and hands the values to newInstance, which calls the use case
 * constructor, so every call returns a new instance.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.auth.api.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleLoginUseCaseImpl_Factory implements Factory<GoogleLoginUseCaseImpl> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  public GoogleLoginUseCaseImpl_Factory(Provider<AuthRepository> repositoryProvider,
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
  public GoogleLoginUseCaseImpl get() {
    // The order here matches FacebookLoginUseCaseImpl_Factory but not
    // EmailLoginUseCaseImpl_Factory, where account source precedes dispatchers; keep it in step
    // with the GoogleLoginUseCaseImpl constructor.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get(), accountSourceProvider.get(), appConfigProvider.get(), appInfoSourceProvider.get());
  }

  public static GoogleLoginUseCaseImpl_Factory create(Provider<AuthRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppInfoSource> appInfoSourceProvider) {
    return new GoogleLoginUseCaseImpl_Factory(repositoryProvider, dispatchersProvider, accountSourceProvider, appConfigProvider, appInfoSourceProvider);
  }

  /**
   * Takes already resolved values, so a caller holding all five dependencies can build the use
   * case without any providers.
   */
  public static GoogleLoginUseCaseImpl newInstance(AuthRepository repository,
      CoroutineDispatchers dispatchers, AccountSource accountSource, AppConfig config,
      AppInfoSource appInfoSource) {
    return new GoogleLoginUseCaseImpl(repository, dispatchers, accountSource, config, appInfoSource);
  }
}
