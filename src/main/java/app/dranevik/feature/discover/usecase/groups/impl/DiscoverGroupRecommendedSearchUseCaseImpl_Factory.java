/*
 * Turns three providers into DiscoverGroupRecommendedSearchUseCaseImpl instances for Dagger. The
 * providers are stored when the factory is created. get() resolves the response handler, then the
 * repository, then the person mapper, and newInstance passes them to the use case constructor.
 */
package app.dranevik.feature.discover.usecase.groups.impl;

import app.dranevik.feature.discover.api.DiscoverRepository;
import app.dranevik.feature.discover.usecase.mapper.PersonMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so this object can be handed wherever a
 * Provider of the use case is expected.
 */
public final class DiscoverGroupRecommendedSearchUseCaseImpl_Factory implements Factory<DiscoverGroupRecommendedSearchUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<DiscoverRepository> repositoryProvider;

  private final Provider<PersonMapper> personMapperProvider;

  public DiscoverGroupRecommendedSearchUseCaseImpl_Factory(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider, Provider<PersonMapper> personMapperProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.personMapperProvider = personMapperProvider;
  }

  @Override
  public DiscoverGroupRecommendedSearchUseCaseImpl get() {
    // Nothing is cached here; every call resolves all three providers anew.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), personMapperProvider.get());
  }

  public static DiscoverGroupRecommendedSearchUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider,
      Provider<PersonMapper> personMapperProvider) {
    // Builds the factory the same way the constructor does.
    return new DiscoverGroupRecommendedSearchUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, personMapperProvider);
  }

  public static DiscoverGroupRecommendedSearchUseCaseImpl newInstance(
      ResponseHandler responseHandler, DiscoverRepository repository, PersonMapper personMapper) {
    return new DiscoverGroupRecommendedSearchUseCaseImpl(responseHandler, repository, personMapper);
  }
}
