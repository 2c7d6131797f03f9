/*
 * Supplies CheckHandleUseCaseImpl objects to Dagger; get() pulls an AuthRepository from the stored
 * provider and passes it through newInstance to the constructor.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.feature.auth.api.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckHandleUseCaseImpl_Factory implements Factory<CheckHandleUseCaseImpl> {
  private final Provider<AuthRepository> repositoryProvider;

  public CheckHandleUseCaseImpl_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckHandleUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Gives a static entry point that does the same as the public constructor and takes the same
   * single provider.
   */
  public static CheckHandleUseCaseImpl_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new CheckHandleUseCaseImpl_Factory(repositoryProvider);
  }

  public static CheckHandleUseCaseImpl newInstance(AuthRepository repository) {
    return new CheckHandleUseCaseImpl(repository);
  }
}
