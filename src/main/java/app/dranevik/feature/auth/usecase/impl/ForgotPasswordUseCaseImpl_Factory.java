/*
 * Supplies ForgotPasswordUseCaseImpl objects to Dagger; each get() resolves the stored
 * AuthRepository provider and passes the value through newInstance to the constructor.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.feature.auth.api.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordUseCaseImpl_Factory
    implements Factory<ForgotPasswordUseCaseImpl> {
  private final Provider<AuthRepository> repositoryProvider;

  public ForgotPasswordUseCaseImpl_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotPasswordUseCaseImpl get() {
    // No caching happens here, so every call yields a new use case; any sharing of the repository
    // comes from the provider's own binding.
    return newInstance(repositoryProvider.get());
  }

  public static ForgotPasswordUseCaseImpl_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new ForgotPasswordUseCaseImpl_Factory(repositoryProvider);
  }

  public static ForgotPasswordUseCaseImpl newInstance(AuthRepository repository) {
    return new ForgotPasswordUseCaseImpl(repository);
  }
}
