/*
 * Assembles an AppSetupMapper from its branding, colors and support sub-mappers. Each get call
 * obtains one of each from its provider and passes them to newInstance. The sub-mappers come from
 * their own factories, which need no inputs.
 */
package app.dranevik.whitelabel.appsetup.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSetupMapper_Factory implements Factory<AppSetupMapper> {
  private final Provider<BrandingMapper> brandingMapperProvider;

  private final Provider<ColorsMapper> colorsMapperProvider;

  private final Provider<SupportMapper> supportMapperProvider;

  public AppSetupMapper_Factory(Provider<BrandingMapper> brandingMapperProvider,
      Provider<ColorsMapper> colorsMapperProvider, Provider<SupportMapper> supportMapperProvider) {
    this.brandingMapperProvider = brandingMapperProvider;
    this.colorsMapperProvider = colorsMapperProvider;
    this.supportMapperProvider = supportMapperProvider;
  }

  @Override
  public AppSetupMapper get() {
    // The three provider calls run left to right before construction, so an exception from any of
    // them stops the AppSetupMapper from being built.
    return newInstance(brandingMapperProvider.get(), colorsMapperProvider.get(), supportMapperProvider.get());
  }

  public static AppSetupMapper_Factory create(Provider<BrandingMapper> brandingMapperProvider,
      Provider<ColorsMapper> colorsMapperProvider, Provider<SupportMapper> supportMapperProvider) {
    return new AppSetupMapper_Factory(brandingMapperProvider, colorsMapperProvider, supportMapperProvider);
  }

  public static AppSetupMapper newInstance(BrandingMapper brandingMapper, ColorsMapper colorsMapper,
      SupportMapper supportMapper) {
    return new AppSetupMapper(brandingMapper, colorsMapper, supportMapper);
  }
}
