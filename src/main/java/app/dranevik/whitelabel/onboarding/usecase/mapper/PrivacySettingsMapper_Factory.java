/*
 * Provides PrivacySettingsMapper objects without dependencies; get() simply delegates to
 * newInstance.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class PrivacySettingsMapper_Factory implements Factory<PrivacySettingsMapper> {
  @Override
  public PrivacySettingsMapper get() {
    return newInstance();
  }

  public static PrivacySettingsMapper_Factory create() {
    // Every caller receives the one factory from the holder, and each get() still creates a fresh
    // mapper.
    return InstanceHolder.INSTANCE;
  }

  public static PrivacySettingsMapper newInstance() {
    return new PrivacySettingsMapper();
  }

  private static final class InstanceHolder {
    private static final PrivacySettingsMapper_Factory INSTANCE = new PrivacySettingsMapper_Factory();
  }
}
