/*
 * Creates TargetingMapper objects for Dagger, each wrapping a VisibilityMapper taken from the
 * stored provider.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TargetingMapper_Factory implements Factory<TargetingMapper> {
  private final Provider<VisibilityMapper> visibilityMapperProvider;

  /**
   * Stores the provider without calling it, so building this factory does not build a
   * VisibilityMapper; a null provider only fails later, in get().
   */
  public TargetingMapper_Factory(Provider<VisibilityMapper> visibilityMapperProvider) {
    this.visibilityMapperProvider = visibilityMapperProvider;
  }

  @Override
  public TargetingMapper get() {
    return newInstance(visibilityMapperProvider.get());
  }

  public static TargetingMapper_Factory create(
      Provider<VisibilityMapper> visibilityMapperProvider) {
    return new TargetingMapper_Factory(visibilityMapperProvider);
  }

  public static TargetingMapper newInstance(VisibilityMapper visibilityMapper) {
    return new TargetingMapper(visibilityMapper);
  }
}
