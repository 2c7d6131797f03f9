/*
 * Supplies EmailValidationUseCaseImpl objects to Dagger; get() takes an AuthRepository from the
 * stored provider and builds the use case through newInstance.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.feature.auth.api.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailValidationUseCaseImpl_Factory
    implements Factory<EmailValidationUseCaseImpl> {
  private final Provider<AuthRepository> repositoryProvider;

  public EmailValidationUseCaseImpl_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmailValidationUseCaseImpl get() {
    // Each call asks the provider again and builds a new instance, so this factory keeps no cached
    // result.
    return newInstance(repositoryProvider.get());
  }

  public static EmailValidationUseCaseImpl_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new EmailValidationUseCaseImpl_Factory(repositoryProvider);
  }

  public static EmailValidationUseCaseImpl newInstance(AuthRepository repository) {
    return new EmailValidationUseCaseImpl(repository);
  }
}
