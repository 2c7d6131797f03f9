/*
 * Builds HashTagSearchUseCaseImpl objects on demand through Dagger's Factory interface, holding
 * six javax.inject Providers and resolving them only when get() runs. The constructor and create()
 * only store the providers. get() pulls one value from each provider and hands them to
 * newInstance(), which calls the use case constructor. newInstance() can also be called directly
 * when the six dependencies are already at hand. The order is dispatchers, response handler,
 * remote repository, account source, app info source, then mapper. The fields, get(), create() and
 * newInstance() all use it, and it must match HashTagSearchUseCaseImpl's constructor.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;
import app.dranevik.feature.media.center.usecase.mapper.mapper.HashTagSearchResponseMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HashTagSearchUseCaseImpl_Factory implements Factory<HashTagSearchUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<HashTagSearchResponseMapper> mapperProvider;

  /**
   * No provider is called here, so building the factory creates no dependency. A null provider is
   * not rejected at this point and would only fail with a NullPointerException when get()
   * dereferences it.
   */
  public HashTagSearchUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<HashTagSearchResponseMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HashTagSearchUseCaseImpl get() {
    // Every call invokes all six providers again and builds a new use case object. Two get() calls
    // therefore yield two distinct instances, even when the providers hand back shared
    // dependencies.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), mediaCenterRemoteRepositoryProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), mapperProvider.get());
  }

  public static HashTagSearchUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<HashTagSearchResponseMapper> mapperProvider) {
    return new HashTagSearchUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, mediaCenterRemoteRepositoryProvider, accountSourceProvider, appInfoSourceProvider, mapperProvider);
  }

  public static HashTagSearchUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MediaCenterRemoteRepository mediaCenterRemoteRepository,
      AccountSource accountSource, AppInfoSource appInfoSource,
      HashTagSearchResponseMapper mapper) {
    return new HashTagSearchUseCaseImpl(dispatchers, responseHandler, mediaCenterRemoteRepository, accountSource, appInfoSource, mapper);
  }
}
