/*
 * Creates UpdateGroupUseCaseImpl instances from two Providers, a response handler and the group
 * repository, resolving both only when get is called and passing them to newInstance.
 */
package app.dranevik.feature.groups.usecase.impl;

import app.dranevik.feature.groups.api.GroupRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateGroupUseCaseImpl_Factory implements Factory<UpdateGroupUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<GroupRepository> repositoryProvider;

  public UpdateGroupUseCaseImpl_Factory(Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateGroupUseCaseImpl get() {
    // Both providers are read again on each call; no use case instance is cached here.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get());
  }

  public static UpdateGroupUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<GroupRepository> repositoryProvider) {
    return new UpdateGroupUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider);
  }

  /**
   * Builds the use case straight from the two values, with no providers involved.
   */
  public static UpdateGroupUseCaseImpl newInstance(ResponseHandler responseHandler,
      GroupRepository repository) {
    return new UpdateGroupUseCaseImpl(responseHandler, repository);
  }
}
