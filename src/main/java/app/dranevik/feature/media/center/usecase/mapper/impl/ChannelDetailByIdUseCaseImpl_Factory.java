/*
 * Builds ChannelDetailByIdUseCaseImpl objects for Dagger from six providers: coroutine
 * dispatchers, a response handler, the media center remote repository, an account source, an app
 * info source and a dashboard channel mapper. The providers are kept from construction, and each
 * get() resolves every one of them afresh before handing them to newInstance, which calls the use
 * case constructor. create() is the static route to a factory, and newInstance() builds a use case
 * from ready-made dependencies.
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

public final class ChannelDetailByIdUseCaseImpl_Factory implements Factory<ChannelDetailByIdUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  /**
   * The mapper is a DashboardChannelMapper, not a response mapper like the other channel use cases
   * here take.
   */
  private final Provider<DashboardChannelMapper> mapperProvider;

  public ChannelDetailByIdUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<DashboardChannelMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ChannelDetailByIdUseCaseImpl get() {
    // Every provider is queried per call, so whether instances are reused comes from each
    // binding's scope.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), mediaCenterRemoteRepositoryProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), mapperProvider.get());
  }

  public static ChannelDetailByIdUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<DashboardChannelMapper> mapperProvider) {
    return new ChannelDetailByIdUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, mediaCenterRemoteRepositoryProvider, accountSourceProvider, appInfoSourceProvider, mapperProvider);
  }

  public static ChannelDetailByIdUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MediaCenterRemoteRepository mediaCenterRemoteRepository,
      AccountSource accountSource, AppInfoSource appInfoSource, DashboardChannelMapper mapper) {
    // Values go to the use case constructor in the same positional order as the parameters listed
    // here.
    return new ChannelDetailByIdUseCaseImpl(dispatchers, responseHandler, mediaCenterRemoteRepository, accountSource, appInfoSource, mapper);
  }
}
