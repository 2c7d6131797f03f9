/*
 * Produces ExternalMediaKeyUseCaseImpl objects from three providers: the remote repository, the
 * response handler and the dispatchers. No mapper or account source is involved. get() resolves
 * them in that order and passes them through newInstance to the constructor, building a new use
 * case on each call.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalMediaKeyUseCaseImpl_Factory implements Factory<ExternalMediaKeyUseCaseImpl> {
  /**
   * The repository comes first here, unlike sibling factories that start with dispatchers, because
   * the order follows this use case's constructor.
   */
  private final Provider<MediaCenterRemoteRepository> repositoryProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ExternalMediaKeyUseCaseImpl_Factory(
      Provider<MediaCenterRemoteRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ExternalMediaKeyUseCaseImpl get() {
    // If a provider throws, the providers after it in the argument list are not called.
    return newInstance(repositoryProvider.get(), responseHandlerProvider.get(), dispatchersProvider.get());
  }

  public static ExternalMediaKeyUseCaseImpl_Factory create(
      Provider<MediaCenterRemoteRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ExternalMediaKeyUseCaseImpl_Factory(repositoryProvider, responseHandlerProvider, dispatchersProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved.
   */
  public static ExternalMediaKeyUseCaseImpl newInstance(
      MediaCenterRemoteRepository repository, ResponseHandler responseHandler,
      CoroutineDispatchers dispatchers) {
    return new ExternalMediaKeyUseCaseImpl(repository, responseHandler, dispatchers);
  }
}
