/*
 * Dagger factory for BadgeCategoryMapper: create wraps a provider of its BadgeMapper, get resolves
 * that provider and newInstance does the actual construction.
 */
package app.dranevik.feature.gamification.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgeCategoryMapper_Factory implements Factory<BadgeCategoryMapper> {
  private final Provider<BadgeMapper> badgeMapperProvider;

  public BadgeCategoryMapper_Factory(Provider<BadgeMapper> badgeMapperProvider) {
    this.badgeMapperProvider = badgeMapperProvider;
  }

  @Override
  public BadgeCategoryMapper get() {
    // The provider is queried on every call, and each call builds a fresh BadgeCategoryMapper;
    // whether the BadgeMapper inside is shared depends on that provider's binding.
    return newInstance(badgeMapperProvider.get());
  }

  public static BadgeCategoryMapper_Factory create(Provider<BadgeMapper> badgeMapperProvider) {
    return new BadgeCategoryMapper_Factory(badgeMapperProvider);
  }

  public static BadgeCategoryMapper newInstance(BadgeMapper badgeMapper) {
    return new BadgeCategoryMapper(badgeMapper);
  }
}
