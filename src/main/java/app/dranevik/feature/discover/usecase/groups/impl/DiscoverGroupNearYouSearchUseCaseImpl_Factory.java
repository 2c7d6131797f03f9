/*
 * Constructs DiscoverGroupNearYouSearchUseCaseImpl objects for Dagger from three providers held in
 * final fields. On each get() it resolves a response handler, a repository and a person mapper, in
 * that order. It passes them to newInstance, which calls the use case constructor.
 */
package app.dranevik.feature.discover.usecase.groups.impl;

import app.dranevik.feature.discover.api.DiscoverRepository;
import app.dranevik.feature.discover.usecase.mapper.PersonMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverGroupNearYouSearchUseCaseImpl_Factory implements Factory<DiscoverGroupNearYouSearchUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<DiscoverRepository> repositoryProvider;

  private final Provider<PersonMapper> personMapperProvider;

  /**
   * The parameters follow the same order as the use case constructor, and create() and newInstance
   * keep that order too.
   */
  public DiscoverGroupNearYouSearchUseCaseImpl_Factory(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider, Provider<PersonMapper> personMapperProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.personMapperProvider = personMapperProvider;
  }

  @Override
  public DiscoverGroupNearYouSearchUseCaseImpl get() {
    // A value of null from a provider is passed on as null; this method does no checking of its
    // own.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), personMapperProvider.get());
  }

  /**
   * Static alternative to the constructor.
   */
  public static DiscoverGroupNearYouSearchUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider,
      Provider<PersonMapper> personMapperProvider) {
    return new DiscoverGroupNearYouSearchUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, personMapperProvider);
  }

  public static DiscoverGroupNearYouSearchUseCaseImpl newInstance(
      ResponseHandler responseHandler, DiscoverRepository repository, PersonMapper personMapper) {
    return new DiscoverGroupNearYouSearchUseCaseImpl(responseHandler, repository, personMapper);
  }
}
