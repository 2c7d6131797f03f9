/*
 * Supplies EmailSignUpUseCaseImpl objects to Dagger from five stored providers. The order differs
 * from the login factories: repository, dispatchers, account source, app info source, then app
 * config. The constructor, create, get() and newInstance all keep that order. Each get() resolves
 * every provider and builds a new use case.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.auth.api.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailSignUpUseCaseImpl_Factory implements Factory<EmailSignUpUseCaseImpl> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  public EmailSignUpUseCaseImpl_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<AppConfig> appConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public EmailSignUpUseCaseImpl get() {
    // Java evaluates these arguments left to right, so appInfoSourceProvider is asked before
    // appConfigProvider; that order matters only if a provider has side effects.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), appConfigProvider.get());
  }

  public static EmailSignUpUseCaseImpl_Factory create(Provider<AuthRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<AppConfig> appConfigProvider) {
    return new EmailSignUpUseCaseImpl_Factory(repositoryProvider, dispatchersProvider, accountSourceProvider, appInfoSourceProvider, appConfigProvider);
  }

  /**
   * The constructor receives dispatchers second and config last, matching the field order rather
   * than the login factories' order.
   */
  public static EmailSignUpUseCaseImpl newInstance(AuthRepository repository,
      CoroutineDispatchers dispatchers, AccountSource accountSource, AppInfoSource appInfoSource,
      AppConfig config) {
    return new EmailSignUpUseCaseImpl(repository, dispatchers, accountSource, appInfoSource, config);
  }
}
