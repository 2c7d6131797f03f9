/*
 * Creates DiscoverGroupTrendingSearchUseCaseImpl objects for Dagger. Three providers, for the
 * response handler, the repository and the person mapper, are saved at construction. Every get()
 * resolves them left to right and sends the values through newInstance into the use case
 * constructor.
 */
package app.dranevik.feature.discover.usecase.groups.impl;

import app.dranevik.feature.discover.api.DiscoverRepository;
import app.dranevik.feature.discover.usecase.mapper.PersonMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverGroupTrendingSearchUseCaseImpl_Factory implements Factory<DiscoverGroupTrendingSearchUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<DiscoverRepository> repositoryProvider;

  private final Provider<PersonMapper> personMapperProvider;

  /**
   * Stores references only; the providers are not called here, so building the factory costs
   * nothing beyond three assignments.
   */
  public DiscoverGroupTrendingSearchUseCaseImpl_Factory(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider, Provider<PersonMapper> personMapperProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.personMapperProvider = personMapperProvider;
  }

  @Override
  public DiscoverGroupTrendingSearchUseCaseImpl get() {
    // Two calls return two separate use case objects; any sharing comes from the providers.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), personMapperProvider.get());
  }

  public static DiscoverGroupTrendingSearchUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider,
      Provider<PersonMapper> personMapperProvider) {
    return new DiscoverGroupTrendingSearchUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, personMapperProvider);
  }

  /**
   * Static path that bypasses the providers when the dependencies are already at hand.
   */
  public static DiscoverGroupTrendingSearchUseCaseImpl newInstance(
      ResponseHandler responseHandler, DiscoverRepository repository, PersonMapper personMapper) {
    return new DiscoverGroupTrendingSearchUseCaseImpl(responseHandler, repository, personMapper);
  }
}
