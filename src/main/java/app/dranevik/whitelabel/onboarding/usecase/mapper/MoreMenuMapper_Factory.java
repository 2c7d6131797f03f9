/*
 * Builds MoreMenuMapper objects from a MenuFeatureSettingsMapper and a MenuFeatureMapper. The
 * second of these depends on an ActionsMapper, so resolving it can pull in the link and feature
 * mappers as well. The providers are stored once, and get() resolves them on every call.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreMenuMapper_Factory implements Factory<MoreMenuMapper> {
  private final Provider<MenuFeatureSettingsMapper> menuFeatureSettingsMapperProvider;

  private final Provider<MenuFeatureMapper> menuFeatureMapperProvider;

  public MoreMenuMapper_Factory(Provider<MenuFeatureSettingsMapper> menuFeatureSettingsMapperProvider,
      Provider<MenuFeatureMapper> menuFeatureMapperProvider) {
    this.menuFeatureSettingsMapperProvider = menuFeatureSettingsMapperProvider;
    this.menuFeatureMapperProvider = menuFeatureMapperProvider;
  }

  @Override
  public MoreMenuMapper get() {
    // The settings mapper is resolved first and the feature mapper second, in the same order as
    // the MoreMenuMapper constructor, and each call returns a new MoreMenuMapper.
    return newInstance(menuFeatureSettingsMapperProvider.get(), menuFeatureMapperProvider.get());
  }

  public static MoreMenuMapper_Factory create(
      Provider<MenuFeatureSettingsMapper> menuFeatureSettingsMapperProvider,
      Provider<MenuFeatureMapper> menuFeatureMapperProvider) {
    return new MoreMenuMapper_Factory(menuFeatureSettingsMapperProvider, menuFeatureMapperProvider);
  }

  /**
   * Accepts ready-made mappers instead of providers, so this path does no provider lookups.
   */
  public static MoreMenuMapper newInstance(MenuFeatureSettingsMapper menuFeatureSettingsMapper,
      MenuFeatureMapper menuFeatureMapper) {
    return new MoreMenuMapper(menuFeatureSettingsMapper, menuFeatureMapper);
  }
}
