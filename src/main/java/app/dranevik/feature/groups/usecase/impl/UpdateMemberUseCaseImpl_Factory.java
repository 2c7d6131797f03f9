/*
 * Creates UpdateMemberUseCaseImpl instances from a response handler, the group repository and an
 * UpdateMemberMapper, all held as Providers until get resolves them. create stores the providers,
 * and newInstance calls the constructor with concrete values.
 */
package app.dranevik.feature.groups.usecase.impl;

import app.dranevik.feature.groups.api.GroupRepository;
import app.dranevik.feature.groups.usecase.mapper.UpdateMemberMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMemberUseCaseImpl_Factory implements Factory<UpdateMemberUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<GroupRepository> repositoryProvider;

  private final Provider<UpdateMemberMapper> updateMemberMapperProvider;

  public UpdateMemberUseCaseImpl_Factory(Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider,
      Provider<UpdateMemberMapper> updateMemberMapperProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.updateMemberMapperProvider = updateMemberMapperProvider;
  }

  @Override
  public UpdateMemberUseCaseImpl get() {
    // Nothing is cached: each call queries the three providers and builds a new use case, so any
    // sharing of dependencies rests on the providers' scopes.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), updateMemberMapperProvider.get());
  }

  public static UpdateMemberUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider,
      Provider<UpdateMemberMapper> updateMemberMapperProvider) {
    return new UpdateMemberUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, updateMemberMapperProvider);
  }

  /**
   * Lets a caller that holds the three dependencies build the use case directly, bypassing the
   * providers.
   */
  public static UpdateMemberUseCaseImpl newInstance(ResponseHandler responseHandler,
      GroupRepository repository, UpdateMemberMapper updateMemberMapper) {
    return new UpdateMemberUseCaseImpl(responseHandler, repository, updateMemberMapper);
  }
}
