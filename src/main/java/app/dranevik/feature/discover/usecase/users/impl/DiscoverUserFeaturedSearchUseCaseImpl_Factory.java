/*
 * Creates DiscoverUserFeaturedSearchUseCaseImpl objects for Dagger. It keeps providers for a
 * ResponseHandler, a DiscoverRepository and a PersonMapper, and resolves none of them until get is
 * called. get then takes one value from each provider and forwards the three to newInstance, which
 * is the only spot that invokes the use case constructor.
 */
package app.dranevik.feature.discover.usecase.users.impl;

import app.dranevik.feature.discover.api.DiscoverRepository;
import app.dranevik.feature.discover.usecase.mapper.PersonMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverUserFeaturedSearchUseCaseImpl_Factory implements Factory<DiscoverUserFeaturedSearchUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<DiscoverRepository> repositoryProvider;

  /**
   * Stored as a Provider so the mapper is looked up on each get call; the binding, not this class,
   * decides whether the same mapper comes back each time.
   */
  private final Provider<PersonMapper> personMapperProvider;

  public DiscoverUserFeaturedSearchUseCaseImpl_Factory(Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider, Provider<PersonMapper> personMapperProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.personMapperProvider = personMapperProvider;
  }

  @Override
  public DiscoverUserFeaturedSearchUseCaseImpl get() {
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), personMapperProvider.get());
  }

  public static DiscoverUserFeaturedSearchUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider, Provider<PersonMapper> personMapperProvider) {
    return new DiscoverUserFeaturedSearchUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, personMapperProvider);
  }

  public static DiscoverUserFeaturedSearchUseCaseImpl newInstance(ResponseHandler responseHandler,
      DiscoverRepository repository, PersonMapper personMapper) {
    return new DiscoverUserFeaturedSearchUseCaseImpl(responseHandler, repository, personMapper);
  }
}
