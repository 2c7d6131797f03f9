/*
 * Dagger factory for ImpactStatsMapper, which depends on an ImpactStatsItemMapper; create stores a
 * provider for it, and get resolves that provider before passing the result to newInstance.
 */
package app.dranevik.feature.gamification.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImpactStatsMapper_Factory implements Factory<ImpactStatsMapper> {
  private final Provider<ImpactStatsItemMapper> itemMapperProvider;

  public ImpactStatsMapper_Factory(Provider<ImpactStatsItemMapper> itemMapperProvider) {
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public ImpactStatsMapper get() {
    // Each call builds a new ImpactStatsMapper and fetches the item mapper again, so sharing is
    // decided by the provider's scope.
    return newInstance(itemMapperProvider.get());
  }

  public static ImpactStatsMapper_Factory create(
      Provider<ImpactStatsItemMapper> itemMapperProvider) {
    return new ImpactStatsMapper_Factory(itemMapperProvider);
  }

  public static ImpactStatsMapper newInstance(ImpactStatsItemMapper itemMapper) {
    return new ImpactStatsMapper(itemMapper);
  }
}
