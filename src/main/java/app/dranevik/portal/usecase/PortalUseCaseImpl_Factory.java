/*
 * Builds a PortalUseCaseImpl from a PortalRepository, a CoroutineDispatchers and a
 * PortalDataMapper, each held as a Provider. Each get() resolves all three in constructor order
 * and returns a new instance. newInstance gives the same construction to callers that already hold
 * the values.
 */
package app.dranevik.portal.usecase;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.portal.repository.PortalRepository;
import app.dranevik.portal.usecase.mapper.PortalDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortalUseCaseImpl_Factory implements Factory<PortalUseCaseImpl> {
  private final Provider<PortalRepository> repositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The mapper's own dependency chain runs through PortalDataMapper_Factory and
   * PortalItemMapper_Factory when this provider resolves.
   */
  private final Provider<PortalDataMapper> mapperProvider;

  public PortalUseCaseImpl_Factory(Provider<PortalRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PortalDataMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PortalUseCaseImpl get() {
    // No caching here, so any scoping has to come from whatever wraps this factory.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get(), mapperProvider.get());
  }

  public static PortalUseCaseImpl_Factory create(Provider<PortalRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PortalDataMapper> mapperProvider) {
    return new PortalUseCaseImpl_Factory(repositoryProvider, dispatchersProvider, mapperProvider);
  }

  public static PortalUseCaseImpl newInstance(PortalRepository repository,
      CoroutineDispatchers dispatchers, PortalDataMapper mapper) {
    // The argument order must stay in step with PortalUseCaseImpl's constructor.
    return new PortalUseCaseImpl(repository, dispatchers, mapper);
  }
}
