/*
 * Creates TagGroupMapper objects for Dagger, each wrapping a TagMapper from the stored provider.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagGroupMapper_Factory implements Factory<TagGroupMapper> {
  private final Provider<TagMapper> mapperProvider;

  public TagGroupMapper_Factory(Provider<TagMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TagGroupMapper get() {
    // Each call asks the provider again, so whether two mappers share a TagMapper depends on how
    // that provider is bound.
    return newInstance(mapperProvider.get());
  }

  public static TagGroupMapper_Factory create(Provider<TagMapper> mapperProvider) {
    return new TagGroupMapper_Factory(mapperProvider);
  }

  public static TagGroupMapper newInstance(TagMapper mapper) {
    return new TagGroupMapper(mapper);
  }
}
