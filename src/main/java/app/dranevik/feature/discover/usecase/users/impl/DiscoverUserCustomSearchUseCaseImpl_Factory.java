/*
 * Supplies DiscoverUserCustomSearchUseCaseImpl instances to Dagger from three providers:
 * ResponseHandler, DiscoverRepository and PersonMapper. The constructor and the static create both
 * just store the providers, so no dependency is resolved at wiring time. Each get call resolves
 * all three and forwards them to newInstance. That keeps the constructor call in one spot, which
 * code outside Dagger can also use.
 */
package app.dranevik.feature.discover.usecase.users.impl;

import app.dranevik.feature.discover.api.DiscoverRepository;
import app.dranevik.feature.discover.usecase.mapper.PersonMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverUserCustomSearchUseCaseImpl_Factory implements Factory<DiscoverUserCustomSearchUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<DiscoverRepository> repositoryProvider;

  private final Provider<PersonMapper> personMapperProvider;

  public DiscoverUserCustomSearchUseCaseImpl_Factory(Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider, Provider<PersonMapper> personMapperProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.personMapperProvider = personMapperProvider;
  }

  /**
   * Java evaluates the arguments left to right, so on every call the handler is requested first,
   * then the repository, then the mapper.
   */
  @Override
  public DiscoverUserCustomSearchUseCaseImpl get() {
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), personMapperProvider.get());
  }

  public static DiscoverUserCustomSearchUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider, Provider<PersonMapper> personMapperProvider) {
    return new DiscoverUserCustomSearchUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, personMapperProvider);
  }

  public static DiscoverUserCustomSearchUseCaseImpl newInstance(ResponseHandler responseHandler,
      DiscoverRepository repository, PersonMapper personMapper) {
    return new DiscoverUserCustomSearchUseCaseImpl(responseHandler, repository, personMapper);
  }
}
