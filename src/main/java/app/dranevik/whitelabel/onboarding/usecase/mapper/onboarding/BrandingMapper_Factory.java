/*
 * Creates BrandingMapper objects for Dagger, each built with a ScreensMapper taken from the stored
 * provider; OnboardingMapper_Factory requests BrandingMapper as one of its inputs.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandingMapper_Factory implements Factory<BrandingMapper> {
  private final Provider<ScreensMapper> mapperProvider;

  public BrandingMapper_Factory(Provider<ScreensMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BrandingMapper get() {
    // The provider is asked anew on every call.
    return newInstance(mapperProvider.get());
  }

  public static BrandingMapper_Factory create(Provider<ScreensMapper> mapperProvider) {
    return new BrandingMapper_Factory(mapperProvider);
  }

  public static BrandingMapper newInstance(ScreensMapper mapper) {
    return new BrandingMapper(mapper);
  }
}
