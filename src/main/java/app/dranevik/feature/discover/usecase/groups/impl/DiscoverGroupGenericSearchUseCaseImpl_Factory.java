/*
 * Builds DiscoverGroupGenericSearchUseCaseImpl for Dagger by combining three providers, one per
 * constructor argument. The create() helper and the constructor both just store the providers.
 * Nothing is resolved until get(), which fetches the handler, repository and mapper in that order
 * and passes them through newInstance.
 */
package app.dranevik.feature.discover.usecase.groups.impl;

import app.dranevik.feature.discover.api.DiscoverRepository;
import app.dranevik.feature.discover.usecase.mapper.PersonMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the three final providers, so a single factory can serve repeated get()
 * calls.
 */
public final class DiscoverGroupGenericSearchUseCaseImpl_Factory implements Factory<DiscoverGroupGenericSearchUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<DiscoverRepository> repositoryProvider;

  private final Provider<PersonMapper> personMapperProvider;

  public DiscoverGroupGenericSearchUseCaseImpl_Factory(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider, Provider<PersonMapper> personMapperProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.personMapperProvider = personMapperProvider;
  }

  @Override
  public DiscoverGroupGenericSearchUseCaseImpl get() {
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), personMapperProvider.get());
  }

  public static DiscoverGroupGenericSearchUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider,
      Provider<PersonMapper> personMapperProvider) {
    return new DiscoverGroupGenericSearchUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, personMapperProvider);
  }

  public static DiscoverGroupGenericSearchUseCaseImpl newInstance(
      ResponseHandler responseHandler, DiscoverRepository repository, PersonMapper personMapper) {
    // Passes the arguments unchanged, with the person mapper last, matching the parameter order of
    // the use case constructor.
    return new DiscoverGroupGenericSearchUseCaseImpl(responseHandler, repository, personMapper);
  }
}
