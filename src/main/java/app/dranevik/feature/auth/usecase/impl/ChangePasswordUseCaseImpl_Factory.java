/*
 * Supplies ChangePasswordUseCaseImpl objects to Dagger: get() asks the stored provider for an
 * AuthRepository and hands it to newInstance, which calls the constructor.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.feature.auth.api.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordUseCaseImpl_Factory implements Factory<ChangePasswordUseCaseImpl> {
  private final Provider<AuthRepository> repositoryProvider;

  public ChangePasswordUseCaseImpl_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordUseCaseImpl get() {
    // The repository is requested on each get(), so whether instances share one repository depends
    // on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static ChangePasswordUseCaseImpl_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new ChangePasswordUseCaseImpl_Factory(repositoryProvider);
  }

  public static ChangePasswordUseCaseImpl newInstance(AuthRepository repository) {
    return new ChangePasswordUseCaseImpl(repository);
  }
}
