/*
 * Produces DiscoverGroupCustomSearchUseCaseImpl objects for Dagger from three stored providers: a
 * ResponseHandler, a DiscoverRepository and a PersonMapper. Each get() pulls one value from every
 * provider and passes them to newInstance, which invokes the constructor with them in that order.
 */
package app.dranevik.feature.discover.usecase.groups.impl;

import app.dranevik.feature.discover.api.DiscoverRepository;
import app.dranevik.feature.discover.usecase.mapper.PersonMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverGroupCustomSearchUseCaseImpl_Factory implements Factory<DiscoverGroupCustomSearchUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<DiscoverRepository> repositoryProvider;

  private final Provider<PersonMapper> personMapperProvider;

  /**
   * The providers are stored as given with no null check, so a null one only shows up as a
   * NullPointerException once get() runs.
   */
  public DiscoverGroupCustomSearchUseCaseImpl_Factory(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider, Provider<PersonMapper> personMapperProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.personMapperProvider = personMapperProvider;
  }

  @Override
  public DiscoverGroupCustomSearchUseCaseImpl get() {
    // A new use case object is built on each call; whether its dependencies are shared depends on
    // the providers.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), personMapperProvider.get());
  }

  public static DiscoverGroupCustomSearchUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider,
      Provider<PersonMapper> personMapperProvider) {
    return new DiscoverGroupCustomSearchUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, personMapperProvider);
  }

  public static DiscoverGroupCustomSearchUseCaseImpl newInstance(
      ResponseHandler responseHandler, DiscoverRepository repository, PersonMapper personMapper) {
    return new DiscoverGroupCustomSearchUseCaseImpl(responseHandler, repository, personMapper);
  }
}
