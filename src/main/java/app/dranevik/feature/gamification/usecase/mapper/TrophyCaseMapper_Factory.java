/*
 * Dagger factory for TrophyCaseMapper, which wraps a BadgeCategoryMapper; that mapper itself wraps
 * a BadgeMapper, giving a three-level chain that get resolves through providers.
 */
package app.dranevik.feature.gamification.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrophyCaseMapper_Factory implements Factory<TrophyCaseMapper> {
  /**
   * Held as a provider so the category mapper is produced only when get is invoked.
   */
  private final Provider<BadgeCategoryMapper> badgeCategoryMapperProvider;

  public TrophyCaseMapper_Factory(Provider<BadgeCategoryMapper> badgeCategoryMapperProvider) {
    this.badgeCategoryMapperProvider = badgeCategoryMapperProvider;
  }

  @Override
  public TrophyCaseMapper get() {
    // A new TrophyCaseMapper per call, with the provider consulted each time; newInstance skips
    // providers when the caller already has the mapper.
    return newInstance(badgeCategoryMapperProvider.get());
  }

  public static TrophyCaseMapper_Factory create(
      Provider<BadgeCategoryMapper> badgeCategoryMapperProvider) {
    return new TrophyCaseMapper_Factory(badgeCategoryMapperProvider);
  }

  public static TrophyCaseMapper newInstance(BadgeCategoryMapper badgeCategoryMapper) {
    return new TrophyCaseMapper(badgeCategoryMapper);
  }
}
