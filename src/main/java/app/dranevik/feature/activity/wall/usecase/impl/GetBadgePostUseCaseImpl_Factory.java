/*
 * Builds GetBadgePostUseCaseImpl for Dagger from a PostRemoteRepository, a ResponseHandler,
 * CoroutineDispatchers and a BadgePostDataMapper. Unlike the other post use cases here, it takes a
 * ResponseHandler and a badge-specific mapper and has no VerificationSettingsRepository. The four
 * providers are held until get(), which resolves them and hands them to newInstance, the only
 * caller of the constructor in this class.
 */
package app.dranevik.feature.activity.wall.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.activity.wall.api.datasource.remote.PostRemoteRepository;
import app.dranevik.feature.activity.wall.usecase.mapper.BadgePostDataMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBadgePostUseCaseImpl_Factory implements Factory<GetBadgePostUseCaseImpl> {
  private final Provider<PostRemoteRepository> repositoryProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<BadgePostDataMapper> mapperProvider;

  public GetBadgePostUseCaseImpl_Factory(Provider<PostRemoteRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BadgePostDataMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetBadgePostUseCaseImpl get() {
    // The providers are resolved in the order repository, response handler, dispatchers, mapper,
    // and each call returns a new use case.
    return newInstance(repositoryProvider.get(), responseHandlerProvider.get(), dispatchersProvider.get(), mapperProvider.get());
  }

  public static GetBadgePostUseCaseImpl_Factory create(
      Provider<PostRemoteRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BadgePostDataMapper> mapperProvider) {
    return new GetBadgePostUseCaseImpl_Factory(repositoryProvider, responseHandlerProvider, dispatchersProvider, mapperProvider);
  }

  /**
   * ResponseHandler and CoroutineDispatchers are plain values here, so whoever calls newInstance
   * is responsible for resolving them.
   */
  public static GetBadgePostUseCaseImpl newInstance(PostRemoteRepository repository,
      ResponseHandler responseHandler, CoroutineDispatchers dispatchers,
      BadgePostDataMapper mapper) {
    return new GetBadgePostUseCaseImpl(repository, responseHandler, dispatchers, mapper);
  }
}
