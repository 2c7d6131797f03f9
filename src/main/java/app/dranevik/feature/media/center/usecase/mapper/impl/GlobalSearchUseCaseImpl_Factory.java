/*
 * Creates GlobalSearchUseCaseImpl instances through Dagger's Factory contract from six providers:
 * dispatchers, response handler, remote repository, account source, app info source and the global
 * search response mapper. A factory is obtained once through create or the constructor. Each get()
 * then pulls one value from every provider in that order and builds the use case through
 * newInstance. Because no instance is remembered, every get() returns a separate search use case.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;
import app.dranevik.feature.media.center.usecase.mapper.mapper.GlobalSearchResponseMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalSearchUseCaseImpl_Factory implements Factory<GlobalSearchUseCaseImpl> {
  /**
   * Every field is final and assigned exactly once, so a factory's set of providers cannot change
   * after construction.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<GlobalSearchResponseMapper> mapperProvider;

  public GlobalSearchUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<GlobalSearchResponseMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GlobalSearchUseCaseImpl get() {
    // Example: with all six providers bound, one get() call makes six provider calls and one
    // constructor call. If the mapper provider throws, the first five values are already resolved
    // but are discarded.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), mediaCenterRemoteRepositoryProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), mapperProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same six providers in the same order.
   */
  public static GlobalSearchUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<GlobalSearchResponseMapper> mapperProvider) {
    return new GlobalSearchUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, mediaCenterRemoteRepositoryProvider, accountSourceProvider, appInfoSourceProvider, mapperProvider);
  }

  /**
   * Lets the use case be built from concrete dependencies without any providers. Its parameter
   * order must stay aligned with the GlobalSearchUseCaseImpl constructor.
   */
  public static GlobalSearchUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MediaCenterRemoteRepository mediaCenterRemoteRepository,
      AccountSource accountSource, AppInfoSource appInfoSource,
      GlobalSearchResponseMapper mapper) {
    return new GlobalSearchUseCaseImpl(dispatchers, responseHandler, mediaCenterRemoteRepository, accountSource, appInfoSource, mapper);
  }
}
