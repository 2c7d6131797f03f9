/*
 * Supplies LogoutUseCaseImpl objects to Dagger; get() resolves the stored AuthRepository provider
 * and passes the value through newInstance to the constructor.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.feature.auth.api.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCaseImpl_Factory implements Factory<LogoutUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public LogoutUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LogoutUseCaseImpl get() {
    // Every call asks the provider again and returns a new use case, since this factory stores no
    // instance.
    return newInstance(authRepositoryProvider.get());
  }

  public static LogoutUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new LogoutUseCaseImpl_Factory(authRepositoryProvider);
  }

  public static LogoutUseCaseImpl newInstance(AuthRepository repository) {
    return new LogoutUseCaseImpl(repository);
  }
}
