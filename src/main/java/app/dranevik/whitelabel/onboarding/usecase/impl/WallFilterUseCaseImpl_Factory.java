/*
 * Provides WallFilterUseCaseImpl instances to Dagger from providers of coroutine dispatchers, a
 * wall-filter repository and a wall-filter mapper. The factory from create keeps those providers.
 * Each get resolves them in constructor order and delegates to newInstance, which calls the
 * constructor. Nothing is cached, so every request yields a separate use case.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.WallFilterRepository;
import app.dranevik.whitelabel.onboarding.usecase.mapper.WallFilterMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallFilterUseCaseImpl_Factory implements Factory<WallFilterUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<WallFilterRepository> repositoryProvider;

  private final Provider<WallFilterMapper> mapperProvider;

  /**
   * Stores the providers without resolving them, so building the factory does not create any
   * repository or mapper.
   */
  public WallFilterUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<WallFilterRepository> repositoryProvider, Provider<WallFilterMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public WallFilterUseCaseImpl get() {
    // If a provider throws, the exception propagates out of get and no use case is created.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static WallFilterUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<WallFilterRepository> repositoryProvider,
      Provider<WallFilterMapper> mapperProvider) {
    return new WallFilterUseCaseImpl_Factory(dispatchersProvider, repositoryProvider, mapperProvider);
  }

  public static WallFilterUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      WallFilterRepository repository, WallFilterMapper mapper) {
    return new WallFilterUseCaseImpl(dispatchers, repository, mapper);
  }
}
