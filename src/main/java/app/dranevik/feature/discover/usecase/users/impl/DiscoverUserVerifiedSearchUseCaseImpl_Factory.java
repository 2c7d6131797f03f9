/*
 * Builds DiscoverUserVerifiedSearchUseCaseImpl instances for Dagger from three providers: a
 * ResponseHandler, a DiscoverRepository and a PersonMapper. The factory stores only the providers.
 * Each get() call pulls a value from every provider and passes the three values, in a fixed order,
 * to newInstance, which calls the constructor directly.
 */
package app.dranevik.feature.discover.usecase.users.impl;

import app.dranevik.feature.discover.api.DiscoverRepository;
import app.dranevik.feature.discover.usecase.mapper.PersonMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverUserVerifiedSearchUseCaseImpl_Factory implements Factory<DiscoverUserVerifiedSearchUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<DiscoverRepository> repositoryProvider;

  private final Provider<PersonMapper> personMapperProvider;

  public DiscoverUserVerifiedSearchUseCaseImpl_Factory(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider,
      Provider<PersonMapper> personMapperProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.personMapperProvider = personMapperProvider;
  }

  @Override
  public DiscoverUserVerifiedSearchUseCaseImpl get() {
    // Each call runs the constructor again, so this factory keeps no instance between requests.
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), personMapperProvider.get());
  }

  public static DiscoverUserVerifiedSearchUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider,
      Provider<PersonMapper> personMapperProvider) {
    return new DiscoverUserVerifiedSearchUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, personMapperProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the use case without going
   * through providers.
   */
  public static DiscoverUserVerifiedSearchUseCaseImpl newInstance(ResponseHandler responseHandler,
      DiscoverRepository repository, PersonMapper personMapper) {
    return new DiscoverUserVerifiedSearchUseCaseImpl(responseHandler, repository, personMapper);
  }
}
