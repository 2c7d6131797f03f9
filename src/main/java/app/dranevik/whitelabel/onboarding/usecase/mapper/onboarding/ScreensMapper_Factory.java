/*
 * Creates ScreensMapper objects for Dagger around a LandingScreenMapper from the stored provider.
 * This forms the middle link between LandingScreenMapper and BrandingMapper, whose factory
 * requests ScreensMapper.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreensMapper_Factory implements Factory<ScreensMapper> {
  private final Provider<LandingScreenMapper> landingScreenMapperProvider;

  public ScreensMapper_Factory(Provider<LandingScreenMapper> landingScreenMapperProvider) {
    this.landingScreenMapperProvider = landingScreenMapperProvider;
  }

  @Override
  public ScreensMapper get() {
    // The landing-screen mapper is resolved here, at each call, not when the factory is
    // constructed.
    return newInstance(landingScreenMapperProvider.get());
  }

  public static ScreensMapper_Factory create(
      Provider<LandingScreenMapper> landingScreenMapperProvider) {
    return new ScreensMapper_Factory(landingScreenMapperProvider);
  }

  public static ScreensMapper newInstance(LandingScreenMapper landingScreenMapper) {
    return new ScreensMapper(landingScreenMapper);
  }
}
