/*
 * Produces TrophycaseUseCaseImpl instances by resolving a repository, response handler,
 * dispatchers and TrophyCaseMapper from their providers. create stores the providers once. Every
 * get call then asks each of them for a value and builds a new use case with newInstance. The same
 * argument order appears in the constructor, create, get and newInstance, and all four must change
 * together.
 */
package app.dranevik.feature.gamification.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.gamification.api.GamificationRepository;
import app.dranevik.feature.gamification.usecase.mapper.TrophyCaseMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrophycaseUseCaseImpl_Factory implements Factory<TrophycaseUseCaseImpl> {
  private final Provider<GamificationRepository> repositoryProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<TrophyCaseMapper> mapperProvider;

  /**
   * Provider references are kept without checks. A null only surfaces when get dereferences it.
   */
  public TrophycaseUseCaseImpl_Factory(Provider<GamificationRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TrophyCaseMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TrophycaseUseCaseImpl get() {
    // Dependencies are resolved left to right on each call. An exception from any provider stops
    // construction before the use case exists.
    return newInstance(repositoryProvider.get(), responseHandlerProvider.get(), dispatchersProvider.get(), mapperProvider.get());
  }

  public static TrophycaseUseCaseImpl_Factory create(
      Provider<GamificationRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TrophyCaseMapper> mapperProvider) {
    return new TrophycaseUseCaseImpl_Factory(repositoryProvider, responseHandlerProvider, dispatchersProvider, mapperProvider);
  }

  /**
   * Builds the use case directly from resolved values, without consulting any provider.
   */
  public static TrophycaseUseCaseImpl newInstance(GamificationRepository repository,
      ResponseHandler responseHandler, CoroutineDispatchers dispatchers, TrophyCaseMapper mapper) {
    return new TrophycaseUseCaseImpl(repository, responseHandler, dispatchers, mapper);
  }
}
