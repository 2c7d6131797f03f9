/*
 * Makes DiscoverWhitelabelUseCaseImpl objects for Dagger from three providers: coroutine
 * dispatchers, a discover repository and a discover mapper. The providers are set once through the
 * constructor or create and never change. get resolves them in order and passes the results to
 * newInstance.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.DiscoverRepository;
import app.dranevik.whitelabel.onboarding.usecase.mapper.DiscoverMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverWhitelabelUseCaseImpl_Factory implements Factory<DiscoverWhitelabelUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<DiscoverRepository> repositoryProvider;

  private final Provider<DiscoverMapper> mapperProvider;

  public DiscoverWhitelabelUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DiscoverRepository> repositoryProvider, Provider<DiscoverMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DiscoverWhitelabelUseCaseImpl get() {
    // A new use case is built on every call from freshly resolved dependencies; no instance is
    // kept in this factory.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static DiscoverWhitelabelUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DiscoverRepository> repositoryProvider, Provider<DiscoverMapper> mapperProvider) {
    return new DiscoverWhitelabelUseCaseImpl_Factory(dispatchersProvider, repositoryProvider, mapperProvider);
  }

  public static DiscoverWhitelabelUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      DiscoverRepository repository, DiscoverMapper mapper) {
    // Builds directly from resolved arguments in the order dispatchers, repository, mapper.
    return new DiscoverWhitelabelUseCaseImpl(dispatchers, repository, mapper);
  }
}
