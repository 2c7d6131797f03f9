/*
 * Builds GroupMemberDataSourceImpl objects for Dagger. get() pulls a GroupRepository and a
 * GroupMemberMapper from the stored providers and passes them to newInstance, which calls the
 * constructor.
 */
package app.dranevik.feature.groups.usecase.paging;

import app.dranevik.feature.groups.api.GroupRepository;
import app.dranevik.feature.groups.usecase.mapper.GroupMemberMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMemberDataSourceImpl_Factory implements Factory<GroupMemberDataSourceImpl> {
  private final Provider<GroupRepository> repositoryProvider;

  private final Provider<GroupMemberMapper> mapperProvider;

  public GroupMemberDataSourceImpl_Factory(Provider<GroupRepository> repositoryProvider,
      Provider<GroupMemberMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GroupMemberDataSourceImpl get() {
    // Each call to get() asks both providers again, so whether two data sources share a repository
    // or mapper depends on how those providers are bound.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static GroupMemberDataSourceImpl_Factory create(
      Provider<GroupRepository> repositoryProvider, Provider<GroupMemberMapper> mapperProvider) {
    return new GroupMemberDataSourceImpl_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * create is a static shortcut to the constructor for callers that already hold both providers.
   */
  public static GroupMemberDataSourceImpl newInstance(GroupRepository repository,
      GroupMemberMapper mapper) {
    return new GroupMemberDataSourceImpl(repository, mapper);
  }
}
