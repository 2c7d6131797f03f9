/*
 * Builds GroupMembersUseCaseImpl objects from providers of a ResponseHandler, a GroupRepository
 * and a GroupMembersMapper. get resolves the three providers and newInstance hands them to the
 * constructor.
 */
package app.dranevik.feature.groups.usecase.impl;

import app.dranevik.feature.groups.api.GroupRepository;
import app.dranevik.feature.groups.usecase.mapper.GroupMembersMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMembersUseCaseImpl_Factory implements Factory<GroupMembersUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<GroupRepository> repositoryProvider;

  private final Provider<GroupMembersMapper> groupMembersMapperProvider;

  public GroupMembersUseCaseImpl_Factory(Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider,
      Provider<GroupMembersMapper> groupMembersMapperProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.groupMembersMapperProvider = groupMembersMapperProvider;
  }

  @Override
  public GroupMembersUseCaseImpl get() {
    // Each call resolves the providers again and returns a new use case. If any provider throws,
    // no use case is built.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), groupMembersMapperProvider.get());
  }

  /**
   * Stores providers without resolving them, deferring all lookups to get.
   */
  public static GroupMembersUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider,
      Provider<GroupMembersMapper> groupMembersMapperProvider) {
    return new GroupMembersUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, groupMembersMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; get also uses it.
   */
  public static GroupMembersUseCaseImpl newInstance(ResponseHandler responseHandler,
      GroupRepository repository, GroupMembersMapper groupMembersMapper) {
    return new GroupMembersUseCaseImpl(responseHandler, repository, groupMembersMapper);
  }
}
