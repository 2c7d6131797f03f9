/*
 * Supplies DashBoardChannelsUseCaseImpl instances under Dagger's Factory contract from six
 * providers: dispatchers, response handler, remote repository, account source, app info source and
 * the dashboard channel mapper. The factory is made once, through create or the constructor, and
 * get() may then be called any number of times. Each call asks every provider for a value and
 * passes the values through newInstance to the use case constructor. Whether two use cases share a
 * dependency depends on how that provider is bound, not on this class.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;
import app.dranevik.feature.media.center.usecase.mapper.mapper.DashboardChannelMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashBoardChannelsUseCaseImpl_Factory implements Factory<DashBoardChannelsUseCaseImpl> {
  /**
   * All six fields are final and set once in the constructor, so a given factory always resolves
   * from the same providers.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<DashboardChannelMapper> mapperProvider;

  public DashBoardChannelsUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<DashboardChannelMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DashBoardChannelsUseCaseImpl get() {
    // The argument order here must match newInstance and the use case constructor. The providers
    // are called left to right, and an exception from any of them stops construction before later
    // providers run.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), mediaCenterRemoteRepositoryProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), mapperProvider.get());
  }

  /**
   * Static shortcut that does the same as calling the constructor with the same six providers.
   */
  public static DashBoardChannelsUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<DashboardChannelMapper> mapperProvider) {
    return new DashBoardChannelsUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, mediaCenterRemoteRepositoryProvider, accountSourceProvider, appInfoSourceProvider, mapperProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, so no provider is involved.
   */
  public static DashBoardChannelsUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MediaCenterRemoteRepository mediaCenterRemoteRepository,
      AccountSource accountSource, AppInfoSource appInfoSource,
      DashboardChannelMapper mapper) {
    return new DashBoardChannelsUseCaseImpl(dispatchers, responseHandler, mediaCenterRemoteRepository, accountSource, appInfoSource, mapper);
  }
}
