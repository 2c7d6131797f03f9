/*
 * Creates GroupMapper objects that wrap an ExtendedGroupMapper, which is taken from a Provider
 * only when get runs.
 */
package app.dranevik.feature.groups.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMapper_Factory implements Factory<GroupMapper> {
  private final Provider<ExtendedGroupMapper> extendedGroupMapperProvider;

  public GroupMapper_Factory(Provider<ExtendedGroupMapper> extendedGroupMapperProvider) {
    this.extendedGroupMapperProvider = extendedGroupMapperProvider;
  }

  @Override
  public GroupMapper get() {
    // One provider lookup per call; no GroupMapper is cached.
    return newInstance(extendedGroupMapperProvider.get());
  }

  public static GroupMapper_Factory create(
      Provider<ExtendedGroupMapper> extendedGroupMapperProvider) {
    return new GroupMapper_Factory(extendedGroupMapperProvider);
  }

  /**
   * Builds the mapper from a ready ExtendedGroupMapper, with no provider lookup.
   */
  public static GroupMapper newInstance(ExtendedGroupMapper extendedGroupMapper) {
    return new GroupMapper(extendedGroupMapper);
  }
}
