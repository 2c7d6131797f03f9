/*
 * Produces HomeConfigMapper objects from a PostButtonSettingsMapper and a HomeLayoutMapper. A
 * provider for each is captured by the constructor or by create, and get() resolves both before
 * calling newInstance.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeConfigMapper_Factory implements Factory<HomeConfigMapper> {
  private final Provider<PostButtonSettingsMapper> postButtonSettingsMapperProvider;

  private final Provider<HomeLayoutMapper> homeLayoutMapperProvider;

  public HomeConfigMapper_Factory(
      Provider<PostButtonSettingsMapper> postButtonSettingsMapperProvider,
      Provider<HomeLayoutMapper> homeLayoutMapperProvider) {
    this.postButtonSettingsMapperProvider = postButtonSettingsMapperProvider;
    this.homeLayoutMapperProvider = homeLayoutMapperProvider;
  }

  @Override
  public HomeConfigMapper get() {
    // Post-button settings are resolved before the layout mapper, matching the constructor's
    // argument order, and every call yields a distinct HomeConfigMapper.
    return newInstance(postButtonSettingsMapperProvider.get(), homeLayoutMapperProvider.get());
  }

  public static HomeConfigMapper_Factory create(
      Provider<PostButtonSettingsMapper> postButtonSettingsMapperProvider,
      Provider<HomeLayoutMapper> homeLayoutMapperProvider) {
    return new HomeConfigMapper_Factory(postButtonSettingsMapperProvider, homeLayoutMapperProvider);
  }

  /**
   * Takes already-built mappers rather than providers, so a caller can build a HomeConfigMapper
   * without going through the graph.
   */
  public static HomeConfigMapper newInstance(PostButtonSettingsMapper postButtonSettingsMapper,
      HomeLayoutMapper homeLayoutMapper) {
    return new HomeConfigMapper(postButtonSettingsMapper, homeLayoutMapper);
  }
}
