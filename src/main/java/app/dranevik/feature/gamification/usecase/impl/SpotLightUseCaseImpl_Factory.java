/*
 * Supplies SpotLightUseCaseImpl from three providers: a repository, coroutine dispatchers and a
 * HighlightedUserMapper. Unlike most sibling use cases, it takes no ResponseHandler. create
 * captures the providers, and each get call resolves them in that order and passes them to
 * newInstance, which builds a new use case.
 */
package app.dranevik.feature.gamification.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.gamification.api.GamificationRepository;
import app.dranevik.feature.gamification.usecase.mapper.HighlightedUserMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotLightUseCaseImpl_Factory implements Factory<SpotLightUseCaseImpl> {
  private final Provider<GamificationRepository> repositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<HighlightedUserMapper> mapperProvider;

  /**
   * Only stores the providers. Nothing is resolved until get is called.
   */
  public SpotLightUseCaseImpl_Factory(Provider<GamificationRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<HighlightedUserMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SpotLightUseCaseImpl get() {
    // A new SpotLightUseCaseImpl is built on every call. Dependencies are shared only when a
    // provider returns the same object each time.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get(), mapperProvider.get());
  }

  public static SpotLightUseCaseImpl_Factory create(
      Provider<GamificationRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<HighlightedUserMapper> mapperProvider) {
    return new SpotLightUseCaseImpl_Factory(repositoryProvider, dispatchersProvider, mapperProvider);
  }

  /**
   * The repository, dispatchers and mapper go to the constructor in that order, which must match
   * its parameter list.
   */
  public static SpotLightUseCaseImpl newInstance(GamificationRepository repository,
      CoroutineDispatchers dispatchers, HighlightedUserMapper mapper) {
    return new SpotLightUseCaseImpl(repository, dispatchers, mapper);
  }
}
