/*
 * Creates DiscoverGroupFeaturedSearchUseCaseImpl objects on demand for Dagger. The factory keeps
 * providers for the response handler, repository and person mapper. get() resolves them left to
 * right and forwards the values to newInstance, which does the actual construction.
 */
package app.dranevik.feature.discover.usecase.groups.impl;

import app.dranevik.feature.discover.api.DiscoverRepository;
import app.dranevik.feature.discover.usecase.mapper.PersonMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory cannot change after construction, because all three provider fields are final.
 */
public final class DiscoverGroupFeaturedSearchUseCaseImpl_Factory implements Factory<DiscoverGroupFeaturedSearchUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<DiscoverRepository> repositoryProvider;

  private final Provider<PersonMapper> personMapperProvider;

  public DiscoverGroupFeaturedSearchUseCaseImpl_Factory(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider, Provider<PersonMapper> personMapperProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.personMapperProvider = personMapperProvider;
  }

  @Override
  public DiscoverGroupFeaturedSearchUseCaseImpl get() {
    // Returns a new instance on each call, since newInstance always uses the constructor.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), personMapperProvider.get());
  }

  public static DiscoverGroupFeaturedSearchUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider,
      Provider<PersonMapper> personMapperProvider) {
    return new DiscoverGroupFeaturedSearchUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, personMapperProvider);
  }

  /**
   * Use this to build the use case when the three dependencies are already resolved, skipping the
   * providers.
   */
  public static DiscoverGroupFeaturedSearchUseCaseImpl newInstance(
      ResponseHandler responseHandler, DiscoverRepository repository, PersonMapper personMapper) {
    return new DiscoverGroupFeaturedSearchUseCaseImpl(responseHandler, repository, personMapper);
  }
}
