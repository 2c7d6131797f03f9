/*
 * Creates ProfileStatsMapper instances for Dagger, taking the single IconPacksMapper dependency
 * from its provider each time get() is called.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileStatsMapper_Factory implements Factory<ProfileStatsMapper> {
  private final Provider<IconPacksMapper> iconPacksMapperProvider;

  public ProfileStatsMapper_Factory(Provider<IconPacksMapper> iconPacksMapperProvider) {
    this.iconPacksMapperProvider = iconPacksMapperProvider;
  }

  @Override
  public ProfileStatsMapper get() {
    return newInstance(iconPacksMapperProvider.get());
  }

  public static ProfileStatsMapper_Factory create(
      Provider<IconPacksMapper> iconPacksMapperProvider) {
    return new ProfileStatsMapper_Factory(iconPacksMapperProvider);
  }

  /**
   * Builds from an IconPacksMapper the caller already has, skipping the provider; get() also goes
   * through here, so both paths construct the mapper the same way.
   */
  public static ProfileStatsMapper newInstance(IconPacksMapper iconPacksMapper) {
    return new ProfileStatsMapper(iconPacksMapper);
  }
}
