/*
 * Supplies CheckPhoneUseCaseImpl objects to Dagger by resolving the stored AuthRepository provider
 * inside get() and passing the result through newInstance.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.feature.auth.api.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPhoneUseCaseImpl_Factory implements Factory<CheckPhoneUseCaseImpl> {
  private final Provider<AuthRepository> repositoryProvider;

  public CheckPhoneUseCaseImpl_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckPhoneUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckPhoneUseCaseImpl_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new CheckPhoneUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Skips providers entirely, so a caller that already holds an AuthRepository can build the use
   * case directly with it.
   */
  public static CheckPhoneUseCaseImpl newInstance(AuthRepository repository) {
    return new CheckPhoneUseCaseImpl(repository);
  }
}
