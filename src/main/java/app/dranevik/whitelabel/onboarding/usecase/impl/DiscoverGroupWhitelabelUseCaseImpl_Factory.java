/*
 * Creates DiscoverGroupWhitelabelUseCaseImpl for Dagger from providers of coroutine dispatchers, a
 * discover-group repository and a discover-group mapper. The three providers are fixed at
 * construction, either directly or via create. Each get call reads one value from each provider
 * before delegating to newInstance.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.DiscoverGroupRepository;
import app.dranevik.whitelabel.onboarding.usecase.mapper.DiscoverGroupMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverGroupWhitelabelUseCaseImpl_Factory implements Factory<DiscoverGroupWhitelabelUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<DiscoverGroupRepository> repositoryProvider;

  private final Provider<DiscoverGroupMapper> mapperProvider;

  public DiscoverGroupWhitelabelUseCaseImpl_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DiscoverGroupRepository> repositoryProvider,
      Provider<DiscoverGroupMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DiscoverGroupWhitelabelUseCaseImpl get() {
    // Nothing is cached: every call resolves all three providers anew and constructs a separate
    // use case.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static DiscoverGroupWhitelabelUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DiscoverGroupRepository> repositoryProvider,
      Provider<DiscoverGroupMapper> mapperProvider) {
    return new DiscoverGroupWhitelabelUseCaseImpl_Factory(dispatchersProvider, repositoryProvider, mapperProvider);
  }

  public static DiscoverGroupWhitelabelUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      DiscoverGroupRepository repository, DiscoverGroupMapper mapper) {
    // Builds the use case from values that are already resolved, passing dispatchers, repository
    // and mapper in the order the constructor expects.
    return new DiscoverGroupWhitelabelUseCaseImpl(dispatchers, repository, mapper);
  }
}
