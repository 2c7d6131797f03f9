/*
 * Builds MediaDashboardFilterWhitelabelUseCaseImpl objects for Dagger from providers of coroutine
 * dispatchers, a media dashboard filter repository and its mapper. The static create method builds
 * the factory. Each get reads all three providers in constructor order and forwards the values to
 * newInstance, which calls the constructor. Because get never caches, two calls give two separate
 * use cases.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.MediaDashboardFilterRepository;
import app.dranevik.whitelabel.onboarding.usecase.mapper.MediaDashboardFilterMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaDashboardFilterWhitelabelUseCaseImpl_Factory implements Factory<MediaDashboardFilterWhitelabelUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<MediaDashboardFilterRepository> repositoryProvider;

  private final Provider<MediaDashboardFilterMapper> mapperProvider;

  /**
   * The providers are stored as given. A null provider only fails, with a NullPointerException,
   * once get calls it.
   */
  public MediaDashboardFilterWhitelabelUseCaseImpl_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MediaDashboardFilterRepository> repositoryProvider,
      Provider<MediaDashboardFilterMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MediaDashboardFilterWhitelabelUseCaseImpl get() {
    // The order here (dispatchers, repository, mapper) differs from the integration factory's and
    // has to match this constructor's signature exactly.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static MediaDashboardFilterWhitelabelUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MediaDashboardFilterRepository> repositoryProvider,
      Provider<MediaDashboardFilterMapper> mapperProvider) {
    return new MediaDashboardFilterWhitelabelUseCaseImpl_Factory(dispatchersProvider, repositoryProvider, mapperProvider);
  }

  /**
   * Lets callers that build the graph by hand, or tests, pass ready dependencies without wrapping
   * them in providers.
   */
  public static MediaDashboardFilterWhitelabelUseCaseImpl newInstance(
      CoroutineDispatchers dispatchers, MediaDashboardFilterRepository repository,
      MediaDashboardFilterMapper mapper) {
    return new MediaDashboardFilterWhitelabelUseCaseImpl(dispatchers, repository, mapper);
  }
}
