/*
 * Builds GroupMembersListUseCaseImpl objects from providers of a ResponseHandler, a
 * GroupRepository and a GroupMembersMapper, the same mapper type used by the pending-request and
 * members factories. get resolves the providers and newInstance calls the constructor with them.
 */
package app.dranevik.feature.groups.usecase.impl;

import app.dranevik.feature.groups.api.GroupRepository;
import app.dranevik.feature.groups.usecase.mapper.GroupMembersMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMembersListUseCaseImpl_Factory implements Factory<GroupMembersListUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<GroupRepository> repositoryProvider;

  private final Provider<GroupMembersMapper> groupMembersMapperProvider;

  public GroupMembersListUseCaseImpl_Factory(Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider,
      Provider<GroupMembersMapper> groupMembersMapperProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.groupMembersMapperProvider = groupMembersMapperProvider;
  }

  @Override
  public GroupMembersListUseCaseImpl get() {
    // Providers are looked up on each call in handler, repository, mapper order, and a new use
    // case is returned every time.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), groupMembersMapperProvider.get());
  }

  /**
   * Keeps the providers unresolved so lookups wait until get is called.
   */
  public static GroupMembersListUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider,
      Provider<GroupMembersMapper> groupMembersMapperProvider) {
    return new GroupMembersListUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, groupMembersMapperProvider);
  }

  /**
   * Calls the constructor directly with already-resolved dependencies.
   */
  public static GroupMembersListUseCaseImpl newInstance(ResponseHandler responseHandler,
      GroupRepository repository, GroupMembersMapper groupMembersMapper) {
    return new GroupMembersListUseCaseImpl(responseHandler, repository, groupMembersMapper);
  }
}
