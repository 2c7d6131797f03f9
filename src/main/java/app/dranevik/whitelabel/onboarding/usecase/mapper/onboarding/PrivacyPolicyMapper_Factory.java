/*
 * Creates PrivacyPolicyMapper objects for Dagger, each built with a ButtonMapper taken from the
 * stored provider at get() time; OnboardingMapper_Factory requests PrivacyPolicyMapper as one of
 * its inputs.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyMapper_Factory implements Factory<PrivacyPolicyMapper> {
  private final Provider<ButtonMapper> buttonMapperProvider;

  public PrivacyPolicyMapper_Factory(Provider<ButtonMapper> buttonMapperProvider) {
    this.buttonMapperProvider = buttonMapperProvider;
  }

  @Override
  public PrivacyPolicyMapper get() {
    return newInstance(buttonMapperProvider.get());
  }

  public static PrivacyPolicyMapper_Factory create(Provider<ButtonMapper> buttonMapperProvider) {
    return new PrivacyPolicyMapper_Factory(buttonMapperProvider);
  }

  /**
   * Builds from a ready ButtonMapper, bypassing the provider.
   */
  public static PrivacyPolicyMapper newInstance(ButtonMapper buttonMapper) {
    return new PrivacyPolicyMapper(buttonMapper);
  }
}
