/*
 * Supplies OnboardingTutorialMapper objects for Dagger, one of the seven inputs
 * OnboardingMapper_Factory requests; the mapper needs no arguments.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding;

import dagger.internal.Factory;

public final class OnboardingTutorialMapper_Factory implements Factory<OnboardingTutorialMapper> {
  @Override
  public OnboardingTutorialMapper get() {
    return newInstance();
  }

  public static OnboardingTutorialMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingTutorialMapper newInstance() {
    return new OnboardingTutorialMapper();
  }

  /**
   * Lazily holds the only factory instance, created on the first call to create.
   */
  private static final class InstanceHolder {
    private static final OnboardingTutorialMapper_Factory INSTANCE = new OnboardingTutorialMapper_Factory();
  }
}
