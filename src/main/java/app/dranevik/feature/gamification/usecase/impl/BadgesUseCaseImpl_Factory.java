/*
 * Builds BadgesUseCaseImpl objects for Dagger from four providers: repository, response handler,
 * coroutine dispatchers and badge mapper. create wraps the providers once, get resolves them each
 * time a use case is requested, and newInstance passes the resolved values to the constructor in
 * the same order.
 */
package app.dranevik.feature.gamification.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.gamification.api.GamificationRepository;
import app.dranevik.feature.gamification.usecase.mapper.BadgeMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgesUseCaseImpl_Factory implements Factory<BadgesUseCaseImpl> {
  private final Provider<GamificationRepository> repositoryProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<BadgeMapper> mapperProvider;

  /**
   * Providers are stored as given, with no null check, so a null provider fails only when get
   * runs.
   */
  public BadgesUseCaseImpl_Factory(Provider<GamificationRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<BadgeMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BadgesUseCaseImpl get() {
    // Providers are queried left to right and a new use case is built on every call. Dependencies
    // are shared only if a provider returns the same object each time.
    return newInstance(repositoryProvider.get(), responseHandlerProvider.get(), dispatchersProvider.get(), mapperProvider.get());
  }

  public static BadgesUseCaseImpl_Factory create(
      Provider<GamificationRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<BadgeMapper> mapperProvider) {
    return new BadgesUseCaseImpl_Factory(repositoryProvider, responseHandlerProvider, dispatchersProvider, mapperProvider);
  }

  /**
   * A direct construction path that skips the providers. Its parameter order must match the
   * BadgesUseCaseImpl constructor.
   */
  public static BadgesUseCaseImpl newInstance(GamificationRepository repository,
      ResponseHandler responseHandler, CoroutineDispatchers dispatchers, BadgeMapper mapper) {
    return new BadgesUseCaseImpl(repository, responseHandler, dispatchers, mapper);
  }
}
