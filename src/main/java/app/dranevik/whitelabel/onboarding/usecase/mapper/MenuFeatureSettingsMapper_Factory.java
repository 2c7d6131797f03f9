/*
 * Provides MenuFeatureSettingsMapper objects with no dependencies; MoreMenuMapper_Factory receives
 * them through a provider.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class MenuFeatureSettingsMapper_Factory implements Factory<MenuFeatureSettingsMapper> {
  @Override
  public MenuFeatureSettingsMapper get() {
    return newInstance();
  }

  public static MenuFeatureSettingsMapper_Factory create() {
    // Returns the single lazily created factory from the holder; the mappers it yields are never
    // cached.
    return InstanceHolder.INSTANCE;
  }

  public static MenuFeatureSettingsMapper newInstance() {
    return new MenuFeatureSettingsMapper();
  }

  private static final class InstanceHolder {
    private static final MenuFeatureSettingsMapper_Factory INSTANCE = new MenuFeatureSettingsMapper_Factory();
  }
}
