/*
 * Supplies AdditionalSettingsMapper objects for Dagger, one of the seven dependencies
 * OnboardingMapper_Factory requests; the mapper needs no arguments.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding;

import dagger.internal.Factory;

public final class AdditionalSettingsMapper_Factory implements Factory<AdditionalSettingsMapper> {
  @Override
  public AdditionalSettingsMapper get() {
    return newInstance();
  }

  public static AdditionalSettingsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalSettingsMapper newInstance() {
    return new AdditionalSettingsMapper();
  }

  /**
   * Defers creating the shared factory until create is first called, and the JVM runs that
   * initialization only once.
   */
  private static final class InstanceHolder {
    private static final AdditionalSettingsMapper_Factory INSTANCE = new AdditionalSettingsMapper_Factory();
  }
}
