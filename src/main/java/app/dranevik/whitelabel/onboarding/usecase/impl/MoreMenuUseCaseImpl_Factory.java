/*
 * Creates MoreMenuUseCaseImpl objects by resolving three providers (dispatchers, more-menu
 * repository, mapper) and passing the results to the constructor. create produces the factory. get
 * reads the providers on each call and defers to newInstance, so the construction logic lives in
 * one place. No instance is kept between calls.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.MoreMenuRepository;
import app.dranevik.whitelabel.onboarding.usecase.mapper.MoreMenuMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreMenuUseCaseImpl_Factory implements Factory<MoreMenuUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<MoreMenuRepository> repositoryProvider;

  private final Provider<MoreMenuMapper> mapperProvider;

  /**
   * Only the provider references are kept here. No dependency is resolved until get runs.
   */
  public MoreMenuUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MoreMenuRepository> repositoryProvider, Provider<MoreMenuMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MoreMenuUseCaseImpl get() {
    // A provider that throws stops construction before any use case exists, and the later
    // providers are not read.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static MoreMenuUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MoreMenuRepository> repositoryProvider, Provider<MoreMenuMapper> mapperProvider) {
    return new MoreMenuUseCaseImpl_Factory(dispatchersProvider, repositoryProvider, mapperProvider);
  }

  public static MoreMenuUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      MoreMenuRepository repository, MoreMenuMapper mapper) {
    return new MoreMenuUseCaseImpl(dispatchers, repository, mapper);
  }
}
