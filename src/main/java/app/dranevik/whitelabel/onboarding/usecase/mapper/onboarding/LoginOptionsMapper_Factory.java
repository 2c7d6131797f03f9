/*
 * Supplies LoginOptionsMapper objects for Dagger, one of the inputs OnboardingMapper_Factory
 * requests, through one shared stateless factory.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding;

import dagger.internal.Factory;

public final class LoginOptionsMapper_Factory implements Factory<LoginOptionsMapper> {
  @Override
  public LoginOptionsMapper get() {
    // Each call constructs a separate mapper through newInstance.
    return newInstance();
  }

  public static LoginOptionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginOptionsMapper newInstance() {
    return new LoginOptionsMapper();
  }

  private static final class InstanceHolder {
    private static final LoginOptionsMapper_Factory INSTANCE = new LoginOptionsMapper_Factory();
  }
}
