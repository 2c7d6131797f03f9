/*
 * Creates LeaderBoardUseCaseImpl instances from four injected providers: repository, response
 * handler, dispatchers and a LeaderBoardMapper. The factory holds the providers from create onward
 * and resolves them again each time get is called. newInstance is the step that actually calls the
 * constructor, both from get and from any caller that already holds the four dependencies.
 */
package app.dranevik.feature.gamification.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.gamification.api.GamificationRepository;
import app.dranevik.feature.gamification.usecase.mapper.LeaderBoardMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderBoardUseCaseImpl_Factory implements Factory<LeaderBoardUseCaseImpl> {
  private final Provider<GamificationRepository> repositoryProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<LeaderBoardMapper> mapperProvider;

  /**
   * The providers are held without validation. A null provider only fails when get runs.
   */
  public LeaderBoardUseCaseImpl_Factory(Provider<GamificationRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<LeaderBoardMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LeaderBoardUseCaseImpl get() {
    // Two calls give two separate use cases, though they may share dependencies if a provider
    // returns a shared object.
    return newInstance(repositoryProvider.get(), responseHandlerProvider.get(), dispatchersProvider.get(), mapperProvider.get());
  }

  public static LeaderBoardUseCaseImpl_Factory create(
      Provider<GamificationRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<LeaderBoardMapper> mapperProvider) {
    return new LeaderBoardUseCaseImpl_Factory(repositoryProvider, responseHandlerProvider, dispatchersProvider, mapperProvider);
  }

  /**
   * Arguments are passed through unchanged. Reordering the constructor's parameters requires
   * changing this call and get together.
   */
  public static LeaderBoardUseCaseImpl newInstance(GamificationRepository repository,
      ResponseHandler responseHandler, CoroutineDispatchers dispatchers, LeaderBoardMapper mapper) {
    return new LeaderBoardUseCaseImpl(repository, responseHandler, dispatchers, mapper);
  }
}
