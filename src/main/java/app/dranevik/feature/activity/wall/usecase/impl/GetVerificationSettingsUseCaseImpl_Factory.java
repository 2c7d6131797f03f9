/*
 * Builds GetVerificationSettingsUseCaseImpl for Dagger from one VerificationSettingsRepository
 * provider. get() resolves that provider and passes the result through newInstance, so each call
 * constructs a new use case around whatever repository the binding supplies.
 */
package app.dranevik.feature.activity.wall.usecase.impl;

import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVerificationSettingsUseCaseImpl_Factory implements Factory<GetVerificationSettingsUseCaseImpl> {
  private final Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider;

  public GetVerificationSettingsUseCaseImpl_Factory(
      Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider) {
    this.verificationSettingsRepositoryProvider = verificationSettingsRepositoryProvider;
  }

  @Override
  public GetVerificationSettingsUseCaseImpl get() {
    // The repository is resolved only when the use case is requested, not when the factory is
    // created.
    return newInstance(verificationSettingsRepositoryProvider.get());
  }

  public static GetVerificationSettingsUseCaseImpl_Factory create(
      Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider) {
    return new GetVerificationSettingsUseCaseImpl_Factory(verificationSettingsRepositoryProvider);
  }

  public static GetVerificationSettingsUseCaseImpl newInstance(
      VerificationSettingsRepository verificationSettingsRepository) {
    return new GetVerificationSettingsUseCaseImpl(verificationSettingsRepository);
  }
}
