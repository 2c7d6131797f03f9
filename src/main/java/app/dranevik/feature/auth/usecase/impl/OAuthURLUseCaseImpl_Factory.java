/*
 * Builds OAuthURLUseCaseImpl objects from a single auth repository provider. Create and the
 * constructor only store the provider, and each get asks it for a repository and constructs a
 * fresh use case through newInstance.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.feature.auth.api.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OAuthURLUseCaseImpl_Factory implements Factory<OAuthURLUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public OAuthURLUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public OAuthURLUseCaseImpl get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static OAuthURLUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new OAuthURLUseCaseImpl_Factory(authRepositoryProvider);
  }

  /**
   * Lets a caller pass a repository directly and skip the provider.
   */
  public static OAuthURLUseCaseImpl newInstance(AuthRepository authRepository) {
    return new OAuthURLUseCaseImpl(authRepository);
  }
}
