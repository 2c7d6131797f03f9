/*
 * Builds SetPasswordUseCaseImpl objects from one auth repository provider. Each get resolves it
 * and constructs a new use case through newInstance, and create wraps the constructor.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.feature.auth.api.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPasswordUseCaseImpl_Factory implements Factory<SetPasswordUseCaseImpl> {
  private final Provider<AuthRepository> repositoryProvider;

  public SetPasswordUseCaseImpl_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPasswordUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetPasswordUseCaseImpl_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new SetPasswordUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Accepts an already resolved repository, so a caller can build the use case without any
   * provider.
   */
  public static SetPasswordUseCaseImpl newInstance(AuthRepository repository) {
    return new SetPasswordUseCaseImpl(repository);
  }
}
