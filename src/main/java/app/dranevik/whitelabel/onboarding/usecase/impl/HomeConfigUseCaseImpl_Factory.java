/*
 * Creates HomeConfigUseCaseImpl for Dagger from providers of coroutine dispatchers, a home-config
 * repository and a home-config mapper. The three providers are fixed when the factory is built,
 * directly or through create. Each get call resolves them in order and passes the values to
 * newInstance, which calls the use case constructor.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.HomeConfigRepository;
import app.dranevik.whitelabel.onboarding.usecase.mapper.HomeConfigMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeConfigUseCaseImpl_Factory implements Factory<HomeConfigUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<HomeConfigRepository> repositoryProvider;

  private final Provider<HomeConfigMapper> mapperProvider;

  public HomeConfigUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<HomeConfigRepository> repositoryProvider, Provider<HomeConfigMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HomeConfigUseCaseImpl get() {
    // A separate use case is built on every call from newly resolved dependencies; nothing is
    // cached in this factory.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static HomeConfigUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<HomeConfigRepository> repositoryProvider, Provider<HomeConfigMapper> mapperProvider) {
    return new HomeConfigUseCaseImpl_Factory(dispatchersProvider, repositoryProvider, mapperProvider);
  }

  public static HomeConfigUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      HomeConfigRepository repository, HomeConfigMapper mapper) {
    // Takes resolved dependencies in dispatchers, repository, mapper order, matching the use case
    // constructor.
    return new HomeConfigUseCaseImpl(dispatchers, repository, mapper);
  }
}
