/*
 * Supplies EmailOtpUseCaseImpl objects to Dagger; get() resolves the stored AuthRepository
 * provider and constructs the use case through newInstance.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.feature.auth.api.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailOtpUseCaseImpl_Factory implements Factory<EmailOtpUseCaseImpl> {
  private final Provider<AuthRepository> repositoryProvider;

  public EmailOtpUseCaseImpl_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmailOtpUseCaseImpl get() {
    // Resolution happens per call, so a new use case is built every time get() runs.
    return newInstance(repositoryProvider.get());
  }

  public static EmailOtpUseCaseImpl_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new EmailOtpUseCaseImpl_Factory(repositoryProvider);
  }

  public static EmailOtpUseCaseImpl newInstance(AuthRepository repository) {
    return new EmailOtpUseCaseImpl(repository);
  }
}
