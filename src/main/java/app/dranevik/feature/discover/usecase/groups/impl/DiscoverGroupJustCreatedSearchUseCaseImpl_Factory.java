/*
 * Makes DiscoverGroupJustCreatedSearchUseCaseImpl instances available to Dagger. A factory is
 * built once with three providers, through the constructor or create(). After that, each get()
 * resolves the response handler, repository and person mapper and builds a new use case from them
 * through newInstance.
 */
package app.dranevik.feature.discover.usecase.groups.impl;

import app.dranevik.feature.discover.api.DiscoverRepository;
import app.dranevik.feature.discover.usecase.mapper.PersonMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The class and its fields are final, so the wiring chosen at construction cannot be altered
 * later.
 */
public final class DiscoverGroupJustCreatedSearchUseCaseImpl_Factory implements Factory<DiscoverGroupJustCreatedSearchUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<DiscoverRepository> repositoryProvider;

  private final Provider<PersonMapper> personMapperProvider;

  public DiscoverGroupJustCreatedSearchUseCaseImpl_Factory(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider, Provider<PersonMapper> personMapperProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.personMapperProvider = personMapperProvider;
  }

  @Override
  public DiscoverGroupJustCreatedSearchUseCaseImpl get() {
    // Resolution is lazy: nothing is fetched from the providers until this method runs.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), personMapperProvider.get());
  }

  public static DiscoverGroupJustCreatedSearchUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider,
      Provider<PersonMapper> personMapperProvider) {
    return new DiscoverGroupJustCreatedSearchUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, personMapperProvider);
  }

  /**
   * Public and static, so the use case can be created without any factory instance.
   */
  public static DiscoverGroupJustCreatedSearchUseCaseImpl newInstance(
      ResponseHandler responseHandler, DiscoverRepository repository, PersonMapper personMapper) {
    return new DiscoverGroupJustCreatedSearchUseCaseImpl(responseHandler, repository, personMapper);
  }
}
