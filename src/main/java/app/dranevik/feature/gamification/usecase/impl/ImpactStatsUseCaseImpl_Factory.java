/*
 * Produces ImpactStatsUseCaseImpl for Dagger by resolving a repository, a ResponseHandler,
 * coroutine dispatchers and an ImpactStatsMapper. create is called once to capture the four
 * providers. Each later get call asks every provider for a value and builds a new use case through
 * newInstance. Keeping the argument order the same in the constructor, create, get and newInstance
 * is what keeps each dependency in its intended parameter slot.
 */
package app.dranevik.feature.gamification.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.gamification.api.GamificationRepository;
import app.dranevik.feature.gamification.usecase.mapper.ImpactStatsMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImpactStatsUseCaseImpl_Factory implements Factory<ImpactStatsUseCaseImpl> {
  private final Provider<GamificationRepository> repositoryProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ImpactStatsMapper> mapperProvider;

  /**
   * Only keeps references to the providers. Nothing is resolved until get is called.
   */
  public ImpactStatsUseCaseImpl_Factory(Provider<GamificationRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ImpactStatsMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ImpactStatsUseCaseImpl get() {
    // Evaluates the providers in argument order: repository, handler, dispatchers, mapper. If any
    // provider throws, no use case is created.
    return newInstance(repositoryProvider.get(), responseHandlerProvider.get(), dispatchersProvider.get(), mapperProvider.get());
  }

  public static ImpactStatsUseCaseImpl_Factory create(
      Provider<GamificationRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ImpactStatsMapper> mapperProvider) {
    return new ImpactStatsUseCaseImpl_Factory(repositoryProvider, responseHandlerProvider, dispatchersProvider, mapperProvider);
  }

  /**
   * Constructs the use case directly from already-resolved values and bypasses the providers.
   */
  public static ImpactStatsUseCaseImpl newInstance(GamificationRepository repository,
      ResponseHandler responseHandler, CoroutineDispatchers dispatchers, ImpactStatsMapper mapper) {
    return new ImpactStatsUseCaseImpl(repository, responseHandler, dispatchers, mapper);
  }
}
