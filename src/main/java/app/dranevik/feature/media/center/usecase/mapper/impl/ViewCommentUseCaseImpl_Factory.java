/*
 * Builds ViewCommentUseCaseImpl objects for Dagger from four providers: dispatchers, response
 * handler, remote repository and the comments response mapper. The constructor stores them, and
 * get() resolves one value from each per call. get() hands those values to newInstance(), which
 * calls the use case constructor in the same order.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;
import app.dranevik.feature.media.center.usecase.mapper.mapper.CommentsResponseMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewCommentUseCaseImpl_Factory implements Factory<ViewCommentUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  private final Provider<CommentsResponseMapper> mapperProvider;

  /**
   * No provider is invoked during construction, so creating the factory does not build any
   * dependency.
   */
  public ViewCommentUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<CommentsResponseMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ViewCommentUseCaseImpl get() {
    // Returns a distinct ViewCommentUseCaseImpl on each call. An exception thrown by any provider
    // propagates out of get(), and no instance is made.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), mediaCenterRemoteRepositoryProvider.get(), mapperProvider.get());
  }

  public static ViewCommentUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<CommentsResponseMapper> mapperProvider) {
    return new ViewCommentUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, mediaCenterRemoteRepositoryProvider, mapperProvider);
  }

  /**
   * Takes resolved values, for callers that do not go through the providers.
   */
  public static ViewCommentUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MediaCenterRemoteRepository mediaCenterRemoteRepository,
      CommentsResponseMapper mapper) {
    return new ViewCommentUseCaseImpl(dispatchers, responseHandler, mediaCenterRemoteRepository, mapper);
  }
}
