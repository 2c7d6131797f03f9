/*
 * Creates SellAllDashBoardChannelsUseCaseImpl objects for Dagger from six providers. Unlike the
 * sibling factories, the remote repository comes first, followed by dispatchers, response handler,
 * account source, app info source and the dashboard channel mapper. That order runs through the
 * fields, constructor, create(), get() and newInstance(). The constructor and create() only keep
 * the providers. get() resolves each provider once per call, and newInstance() calls the use case
 * constructor.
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

public final class SellAllDashBoardChannelsUseCaseImpl_Factory implements Factory<SellAllDashBoardChannelsUseCaseImpl> {
  private final Provider<MediaCenterRemoteRepository> repositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<DashboardChannelMapper> mapperProvider;

  public SellAllDashBoardChannelsUseCaseImpl_Factory(
      Provider<MediaCenterRemoteRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<DashboardChannelMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SellAllDashBoardChannelsUseCaseImpl get() {
    // The repository is resolved and passed first, matching newInstance(). Reordering to the
    // dispatchers-first pattern of the other factories would fail to compile rather than silently
    // misroute, because each position has a distinct type.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get(), responseHandlerProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), mapperProvider.get());
  }

  public static SellAllDashBoardChannelsUseCaseImpl_Factory create(
      Provider<MediaCenterRemoteRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<DashboardChannelMapper> mapperProvider) {
    return new SellAllDashBoardChannelsUseCaseImpl_Factory(repositoryProvider, dispatchersProvider, responseHandlerProvider, accountSourceProvider, appInfoSourceProvider, mapperProvider);
  }

  /**
   * Can be called directly with resolved dependencies. There are no null checks, so whatever is
   * passed goes straight to the constructor.
   */
  public static SellAllDashBoardChannelsUseCaseImpl newInstance(
      MediaCenterRemoteRepository repository, CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, AccountSource accountSource, AppInfoSource appInfoSource,
      DashboardChannelMapper mapper) {
    return new SellAllDashBoardChannelsUseCaseImpl(repository, dispatchers, responseHandler, accountSource, appInfoSource, mapper);
  }
}
