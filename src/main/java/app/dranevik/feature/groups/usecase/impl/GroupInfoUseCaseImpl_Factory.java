/*
 * Builds GroupInfoUseCaseImpl objects from providers of a ResponseHandler, a GroupRepository and a
 * GroupMapper. get resolves the three providers and newInstance passes them straight to the
 * constructor.
 */
package app.dranevik.feature.groups.usecase.impl;

import app.dranevik.feature.groups.api.GroupRepository;
import app.dranevik.feature.groups.usecase.mapper.GroupMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupInfoUseCaseImpl_Factory implements Factory<GroupInfoUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<GroupRepository> repositoryProvider;

  private final Provider<GroupMapper> groupMapperProvider;

  public GroupInfoUseCaseImpl_Factory(Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider, Provider<GroupMapper> groupMapperProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.groupMapperProvider = groupMapperProvider;
  }

  @Override
  public GroupInfoUseCaseImpl get() {
    // No caching happens here: each call resolves the providers again and yields a new use case,
    // so any single-instance behaviour must come from scoping outside this factory.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), groupMapperProvider.get());
  }

  public static GroupInfoUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider, Provider<GroupMapper> groupMapperProvider) {
    return new GroupInfoUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, groupMapperProvider);
  }

  /**
   * Usable directly when the dependencies are already in hand.
   */
  public static GroupInfoUseCaseImpl newInstance(ResponseHandler responseHandler,
      GroupRepository repository, GroupMapper groupMapper) {
    return new GroupInfoUseCaseImpl(responseHandler, repository, groupMapper);
  }
}
