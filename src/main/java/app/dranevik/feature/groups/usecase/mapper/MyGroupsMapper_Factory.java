/*
 * Creates MyGroupsMapper objects that wrap a GroupModelMapper obtained from a Provider when get
 * runs. create wraps the provider, and newInstance takes a ready mapper.
 */
package app.dranevik.feature.groups.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGroupsMapper_Factory implements Factory<MyGroupsMapper> {
  private final Provider<GroupModelMapper> groupModelMapperProvider;

  public MyGroupsMapper_Factory(Provider<GroupModelMapper> groupModelMapperProvider) {
    this.groupModelMapperProvider = groupModelMapperProvider;
  }

  @Override
  public MyGroupsMapper get() {
    // The provider is queried on each call, so no MyGroupsMapper or GroupModelMapper is held by
    // this factory.
    return newInstance(groupModelMapperProvider.get());
  }

  public static MyGroupsMapper_Factory create(
      Provider<GroupModelMapper> groupModelMapperProvider) {
    return new MyGroupsMapper_Factory(groupModelMapperProvider);
  }

  public static MyGroupsMapper newInstance(GroupModelMapper groupModelMapper) {
    return new MyGroupsMapper(groupModelMapper);
  }
}
