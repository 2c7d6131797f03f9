/*
 * Builds a PortalDataMapper around a PortalItemMapper from its provider. Each get() yields a new
 * mapper.
 */
package app.dranevik.portal.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortalDataMapper_Factory implements Factory<PortalDataMapper> {
  private final Provider<PortalItemMapper> mapperProvider;

  public PortalDataMapper_Factory(Provider<PortalItemMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PortalDataMapper get() {
    // The item mapper is resolved per call, so each PortalDataMapper gets whatever that provider
    // returns at that moment.
    return newInstance(mapperProvider.get());
  }

  public static PortalDataMapper_Factory create(Provider<PortalItemMapper> mapperProvider) {
    return new PortalDataMapper_Factory(mapperProvider);
  }

  public static PortalDataMapper newInstance(PortalItemMapper mapper) {
    return new PortalDataMapper(mapper);
  }
}
