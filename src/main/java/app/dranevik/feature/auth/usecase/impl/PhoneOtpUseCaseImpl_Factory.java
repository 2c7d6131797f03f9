/*
 * Builds PhoneOtpUseCaseImpl objects from one auth repository provider. Get resolves the provider
 * each time and constructs a new use case, and create is a static shorthand for the constructor.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.feature.auth.api.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneOtpUseCaseImpl_Factory implements Factory<PhoneOtpUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public PhoneOtpUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public PhoneOtpUseCaseImpl get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static PhoneOtpUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new PhoneOtpUseCaseImpl_Factory(authRepositoryProvider);
  }

  /**
   * Used by get, and usable directly when a repository is already in hand.
   */
  public static PhoneOtpUseCaseImpl newInstance(AuthRepository authRepository) {
    return new PhoneOtpUseCaseImpl(authRepository);
  }
}
