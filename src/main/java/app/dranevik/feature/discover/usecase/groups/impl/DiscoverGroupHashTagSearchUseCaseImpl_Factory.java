/*
 * Supplies DiscoverGroupHashTagSearchUseCaseImpl objects through Dagger's Factory contract. Three
 * providers are fixed at construction. get() draws a response handler, then a repository, then a
 * person mapper from them and feeds those into newInstance, the one place in this class where the
 * use case constructor is called.
 */
package app.dranevik.feature.discover.usecase.groups.impl;

import app.dranevik.feature.discover.api.DiscoverRepository;
import app.dranevik.feature.discover.usecase.mapper.PersonMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverGroupHashTagSearchUseCaseImpl_Factory implements Factory<DiscoverGroupHashTagSearchUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<DiscoverRepository> repositoryProvider;

  private final Provider<PersonMapper> personMapperProvider;

  public DiscoverGroupHashTagSearchUseCaseImpl_Factory(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider, Provider<PersonMapper> personMapperProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.personMapperProvider = personMapperProvider;
  }

  @Override
  public DiscoverGroupHashTagSearchUseCaseImpl get() {
    // The providers are asked again on every call, so two get() calls give two distinct use case
    // objects that may still share dependencies.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), personMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same three providers.
   */
  public static DiscoverGroupHashTagSearchUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider,
      Provider<PersonMapper> personMapperProvider) {
    return new DiscoverGroupHashTagSearchUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, personMapperProvider);
  }

  /**
   * Takes already-resolved values, so no Provider is touched here.
   */
  public static DiscoverGroupHashTagSearchUseCaseImpl newInstance(
      ResponseHandler responseHandler, DiscoverRepository repository, PersonMapper personMapper) {
    return new DiscoverGroupHashTagSearchUseCaseImpl(responseHandler, repository, personMapper);
  }
}
