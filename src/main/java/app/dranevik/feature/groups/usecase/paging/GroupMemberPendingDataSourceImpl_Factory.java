/*
 * Supplies GroupMemberPendingDataSourceImpl instances through Dagger's Factory interface, taking
 * the same repository and mapper inputs as the non-pending member data source factory. Providers
 * are only stored at construction and are read when get() runs, so creating the factory builds no
 * dependency yet.
 */
package app.dranevik.feature.groups.usecase.paging;

import app.dranevik.feature.groups.api.GroupRepository;
import app.dranevik.feature.groups.usecase.mapper.GroupMemberMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMemberPendingDataSourceImpl_Factory implements Factory<GroupMemberPendingDataSourceImpl> {
  private final Provider<GroupRepository> repositoryProvider;

  private final Provider<GroupMemberMapper> mapperProvider;

  public GroupMemberPendingDataSourceImpl_Factory(Provider<GroupRepository> repositoryProvider,
      Provider<GroupMemberMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GroupMemberPendingDataSourceImpl get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static GroupMemberPendingDataSourceImpl_Factory create(
      Provider<GroupRepository> repositoryProvider, Provider<GroupMemberMapper> mapperProvider) {
    return new GroupMemberPendingDataSourceImpl_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * newInstance skips the providers entirely and lets a caller pass ready repository and mapper
   * objects directly.
   */
  public static GroupMemberPendingDataSourceImpl newInstance(GroupRepository repository,
      GroupMemberMapper mapper) {
    return new GroupMemberPendingDataSourceImpl(repository, mapper);
  }
}
