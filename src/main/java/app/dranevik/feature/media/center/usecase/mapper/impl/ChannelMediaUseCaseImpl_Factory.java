/*
 * Builds ChannelMediaUseCaseImpl objects for Dagger from six providers: coroutine dispatchers, a
 * response handler, the media center remote repository, a channel media response mapper, an
 * account source and an app info source. The constructor keeps the providers, and each get() call
 * resolves all of them and passes them to newInstance, which calls the use case constructor.
 * create() wraps the constructor statically, and newInstance() builds the use case from
 * dependencies already resolved.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;
import app.dranevik.feature.media.center.usecase.mapper.mapper.ChannelMediaResponseMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelMediaUseCaseImpl_Factory implements Factory<ChannelMediaUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  /**
   * Unlike the other six-dependency factories here, the mapper sits fourth, before the account and
   * app info sources, matching this use case's constructor.
   */
  private final Provider<ChannelMediaResponseMapper> mapperProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  public ChannelMediaUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<ChannelMediaResponseMapper> mapperProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
  }

  @Override
  public ChannelMediaUseCaseImpl get() {
    // Arguments follow the mapper-fourth order, and each provider is read once per call.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), mediaCenterRemoteRepositoryProvider.get(), mapperProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get());
  }

  public static ChannelMediaUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<ChannelMediaResponseMapper> mapperProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider) {
    return new ChannelMediaUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, mediaCenterRemoteRepositoryProvider, mapperProvider, accountSourceProvider, appInfoSourceProvider);
  }

  public static ChannelMediaUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MediaCenterRemoteRepository mediaCenterRemoteRepository,
      ChannelMediaResponseMapper mapper, AccountSource accountSource,
      AppInfoSource appInfoSource) {
    // The use case constructor receives the mapper before the account source and app info source,
    // in the order of the parameters here.
    return new ChannelMediaUseCaseImpl(dispatchers, responseHandler, mediaCenterRemoteRepository, mapper, accountSource, appInfoSource);
  }
}
