/*
 * Builds GroupLeaveUseCaseImpl objects from providers of a ResponseHandler, a GroupRepository and
 * an UpdateMemberMapper. get resolves the three providers in constructor order and newInstance
 * runs the use case constructor with them; create builds the factory itself from providers.
 */
package app.dranevik.feature.groups.usecase.impl;

import app.dranevik.feature.groups.api.GroupRepository;
import app.dranevik.feature.groups.usecase.mapper.UpdateMemberMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupLeaveUseCaseImpl_Factory implements Factory<GroupLeaveUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<GroupRepository> repositoryProvider;

  private final Provider<UpdateMemberMapper> updateMemberMapperProvider;

  public GroupLeaveUseCaseImpl_Factory(Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider,
      Provider<UpdateMemberMapper> updateMemberMapperProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.updateMemberMapperProvider = updateMemberMapperProvider;
  }

  @Override
  public GroupLeaveUseCaseImpl get() {
    // Every call produces a new use case and resolves all three providers again. If a provider
    // throws, this call throws before any constructor runs.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), updateMemberMapperProvider.get());
  }

  public static GroupLeaveUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider,
      Provider<UpdateMemberMapper> updateMemberMapperProvider) {
    return new GroupLeaveUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, updateMemberMapperProvider);
  }

  /**
   * Static so callers with resolved dependencies can skip providers.
   */
  public static GroupLeaveUseCaseImpl newInstance(ResponseHandler responseHandler,
      GroupRepository repository, UpdateMemberMapper updateMemberMapper) {
    return new GroupLeaveUseCaseImpl(responseHandler, repository, updateMemberMapper);
  }
}
