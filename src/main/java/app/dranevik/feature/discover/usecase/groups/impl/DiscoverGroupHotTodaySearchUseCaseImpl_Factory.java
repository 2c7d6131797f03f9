/*
 * Gives Dagger a way to make DiscoverGroupHotTodaySearchUseCaseImpl objects. It stores providers
 * for ResponseHandler, DiscoverRepository and PersonMapper. Its get() resolves each one and hands
 * the three values to newInstance, which constructs the use case.
 */
package app.dranevik.feature.discover.usecase.groups.impl;

import app.dranevik.feature.discover.api.DiscoverRepository;
import app.dranevik.feature.discover.usecase.mapper.PersonMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type parameter ties this factory to the HotToday use case, so get() returns that concrete
 * class rather than an interface.
 */
public final class DiscoverGroupHotTodaySearchUseCaseImpl_Factory implements Factory<DiscoverGroupHotTodaySearchUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<DiscoverRepository> repositoryProvider;

  private final Provider<PersonMapper> personMapperProvider;

  public DiscoverGroupHotTodaySearchUseCaseImpl_Factory(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider, Provider<PersonMapper> personMapperProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.personMapperProvider = personMapperProvider;
  }

  @Override
  public DiscoverGroupHotTodaySearchUseCaseImpl get() {
    // If any provider throws while resolving, no use case is constructed and the exception
    // propagates out of get().
    return newInstance(responseHandlerProvider.get(), repositoryProvider.get(), personMapperProvider.get());
  }

  public static DiscoverGroupHotTodaySearchUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<DiscoverRepository> repositoryProvider,
      Provider<PersonMapper> personMapperProvider) {
    return new DiscoverGroupHotTodaySearchUseCaseImpl_Factory(responseHandlerProvider, repositoryProvider, personMapperProvider);
  }

  /**
   * Direct construction path for code that already holds the dependencies.
   */
  public static DiscoverGroupHotTodaySearchUseCaseImpl newInstance(
      ResponseHandler responseHandler, DiscoverRepository repository, PersonMapper personMapper) {
    return new DiscoverGroupHotTodaySearchUseCaseImpl(responseHandler, repository, personMapper);
  }
}
