/*
 * Builds GroupMembersPendingRequestUseCaseImpl objects from providers of a ResponseHandler, a
 * GroupRepository and a GroupMembersMapper. The constructor only stores the providers. get
 * resolves them at call time, and newInstance passes the results to the use case constructor,
 * which it calls with new each time.
 */
package app.dranevik.feature.groups.usecase.impl;

import app.dranevik.feature.groups.api.GroupRepository;
import app.dranevik.feature.groups.usecase.mapper.GroupMembersMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMembersPendingRequestUseCaseImpl_Factory implements Factory<GroupMembersPendingRequestUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<GroupRepository> repositoryProvider;

  private final Provider<GroupMembersMapper> groupMembersMapperProvider;

  public GroupMembersPendingRequestUseCaseImpl_Factory(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider,
      Provider<GroupMembersMapper> groupMembersMapperProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.groupMembersMapperProvider = groupMembersMapperProvider;
  }

  @Override
  public GroupMembersPendingRequestUseCaseImpl get() {
    // Because the providers are read on every call, each returned use case may hold different
    // dependency objects if the providers are unscoped.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), groupMembersMapperProvider.get());
  }

  /**
   * Entry point for wiring code that holds providers; it does no lookups itself.
   */
  public static GroupMembersPendingRequestUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider,
      Provider<GroupMembersMapper> groupMembersMapperProvider) {
    return new GroupMembersPendingRequestUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, groupMembersMapperProvider);
  }

  /**
   * Bypasses providers when the three dependencies are already resolved.
   */
  public static GroupMembersPendingRequestUseCaseImpl newInstance(
      ResponseHandler responseHandler, GroupRepository repository,
      GroupMembersMapper groupMembersMapper) {
    return new GroupMembersPendingRequestUseCaseImpl(responseHandler, repository, groupMembersMapper);
  }
}
