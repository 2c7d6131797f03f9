/*
 * Supplies ProfileSettingsMapper objects; since nothing is injected, the factory has no fields and
 * one copy is reused.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class ProfileSettingsMapper_Factory implements Factory<ProfileSettingsMapper> {
  @Override
  public ProfileSettingsMapper get() {
    return newInstance();
  }

  public static ProfileSettingsMapper_Factory create() {
    // Returns the lazily initialised shared factory, while the ProfileSettingsMapper objects it
    // produces are never cached.
    return InstanceHolder.INSTANCE;
  }

  public static ProfileSettingsMapper newInstance() {
    return new ProfileSettingsMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileSettingsMapper_Factory INSTANCE = new ProfileSettingsMapper_Factory();
  }
}
