/*
 * Builds ChannelPostDetailUseCaseImpl objects for Dagger from six providers: coroutine
 * dispatchers, a response handler, the media center remote repository, an account source, an app
 * info source and a channel post detail response mapper. The constructor stores the providers
 * without reading them, and each get() call resolves every provider and hands the results to
 * newInstance, which calls the use case constructor. create() is the static counterpart of the
 * constructor, and newInstance() is for callers that already hold the dependencies.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;
import app.dranevik.feature.media.center.usecase.mapper.mapper.ChannelPostDetailResponseMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelPostDetailUseCaseImpl_Factory implements Factory<ChannelPostDetailUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  /**
   * The mapper comes last here, after the account and app info sources, as the use case
   * constructor expects.
   */
  private final Provider<ChannelPostDetailResponseMapper> mapperProvider;

  public ChannelPostDetailUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<ChannelPostDetailResponseMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ChannelPostDetailUseCaseImpl get() {
    // All providers are queried per call, so reuse of any dependency depends on its binding's
    // scope rather than on this factory.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), mediaCenterRemoteRepositoryProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), mapperProvider.get());
  }

  public static ChannelPostDetailUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<ChannelPostDetailResponseMapper> mapperProvider) {
    return new ChannelPostDetailUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, mediaCenterRemoteRepositoryProvider, accountSourceProvider, appInfoSourceProvider, mapperProvider);
  }

  public static ChannelPostDetailUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MediaCenterRemoteRepository mediaCenterRemoteRepository,
      AccountSource accountSource, AppInfoSource appInfoSource,
      ChannelPostDetailResponseMapper mapper) {
    // Values are forwarded positionally, so this parameter order must stay in step with the
    // ChannelPostDetailUseCaseImpl constructor.
    return new ChannelPostDetailUseCaseImpl(dispatchers, responseHandler, mediaCenterRemoteRepository, accountSource, appInfoSource, mapper);
  }
}
