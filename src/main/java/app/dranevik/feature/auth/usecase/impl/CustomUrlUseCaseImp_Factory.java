/*
 * Supplies CustomUrlUseCaseImp objects to Dagger; each get() resolves the repository, account
 * source and CustomUrlMapper providers in that order and hands the three values to newInstance,
 * which calls the constructor.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.auth.api.AuthRepository;
import app.dranevik.feature.auth.usecase.mapper.CustomUrlMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomUrlUseCaseImp_Factory implements Factory<CustomUrlUseCaseImp> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<CustomUrlMapper> mapperProvider;

  public CustomUrlUseCaseImp_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<AccountSource> accountSourceProvider, Provider<CustomUrlMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CustomUrlUseCaseImp get() {
    // Every provider's get() runs on each call, and newInstance always uses new, so a new use case
    // is built each time even if the providers return shared dependencies.
    return newInstance(repositoryProvider.get(), accountSourceProvider.get(), mapperProvider.get());
  }

  public static CustomUrlUseCaseImp_Factory create(Provider<AuthRepository> repositoryProvider,
      Provider<AccountSource> accountSourceProvider, Provider<CustomUrlMapper> mapperProvider) {
    return new CustomUrlUseCaseImp_Factory(repositoryProvider, accountSourceProvider, mapperProvider);
  }

  /**
   * Argument order matches the constructor: repository, account source, then mapper.
   */
  public static CustomUrlUseCaseImp newInstance(AuthRepository repository,
      AccountSource accountSource, CustomUrlMapper mapper) {
    return new CustomUrlUseCaseImp(repository, accountSource, mapper);
  }
}
