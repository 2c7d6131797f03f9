/*
 * Creates TopNavigationMapper objects for Dagger, each built around a TopNavigationItemMapper
 * pulled from the stored provider when get() is called.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopNavigationMapper_Factory implements Factory<TopNavigationMapper> {
  private final Provider<TopNavigationItemMapper> itemMapperProvider;

  public TopNavigationMapper_Factory(Provider<TopNavigationItemMapper> itemMapperProvider) {
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public TopNavigationMapper get() {
    return newInstance(itemMapperProvider.get());
  }

  public static TopNavigationMapper_Factory create(
      Provider<TopNavigationItemMapper> itemMapperProvider) {
    return new TopNavigationMapper_Factory(itemMapperProvider);
  }

  /**
   * Takes the item mapper directly, so a caller that already holds one can build a
   * TopNavigationMapper without any provider.
   */
  public static TopNavigationMapper newInstance(TopNavigationItemMapper itemMapper) {
    return new TopNavigationMapper(itemMapper);
  }
}
