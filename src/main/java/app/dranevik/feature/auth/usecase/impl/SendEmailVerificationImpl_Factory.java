/*
 * Builds SendEmailVerificationImpl objects from three providers: auth repository, account source
 * and coroutine dispatchers. The providers are stored on construction, and each get call resolves
 * them and constructs a fresh instance through newInstance.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.auth.api.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEmailVerificationImpl_Factory implements Factory<SendEmailVerificationImpl> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public SendEmailVerificationImpl_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SendEmailVerificationImpl get() {
    // The providers are called in argument order each time and their results are not kept, so
    // repeated get calls yield separate instances.
    return newInstance(repositoryProvider.get(), accountSourceProvider.get(), dispatchersProvider.get());
  }

  public static SendEmailVerificationImpl_Factory create(
      Provider<AuthRepository> repositoryProvider, Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SendEmailVerificationImpl_Factory(repositoryProvider, accountSourceProvider, dispatchersProvider);
  }

  /**
   * Dependency order is repository, account source, dispatchers, matching the constructor. No
   * config or app info is taken here.
   */
  public static SendEmailVerificationImpl newInstance(AuthRepository repository,
      AccountSource accountSource, CoroutineDispatchers dispatchers) {
    return new SendEmailVerificationImpl(repository, accountSource, dispatchers);
  }
}
