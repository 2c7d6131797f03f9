/*
 * Builds ChannelPostSeeAllUseCaseImpl objects for Dagger from six providers: coroutine
 * dispatchers, a response handler, the media center remote repository, an account source, an app
 * info source and a channel media response mapper. The constructor keeps the providers, and each
 * get() call resolves all six and passes them to newInstance, which calls the use case
 * constructor. create() offers a static way to build the factory, and newInstance() builds the use
 * case when the dependencies are already resolved.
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

public final class ChannelPostSeeAllUseCaseImpl_Factory implements Factory<ChannelPostSeeAllUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  /**
   * Uses the same ChannelMediaResponseMapper type that ChannelMediaUseCaseImpl_Factory takes,
   * though here it comes last instead of fourth.
   */
  private final Provider<ChannelMediaResponseMapper> mapperProvider;

  public ChannelPostSeeAllUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<ChannelMediaResponseMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ChannelPostSeeAllUseCaseImpl get() {
    // Every provider is read on each call, with the mapper passed last to match newInstance.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), mediaCenterRemoteRepositoryProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), mapperProvider.get());
  }

  public static ChannelPostSeeAllUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<ChannelMediaResponseMapper> mapperProvider) {
    return new ChannelPostSeeAllUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, mediaCenterRemoteRepositoryProvider, accountSourceProvider, appInfoSourceProvider, mapperProvider);
  }

  public static ChannelPostSeeAllUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MediaCenterRemoteRepository mediaCenterRemoteRepository,
      AccountSource accountSource, AppInfoSource appInfoSource,
      ChannelMediaResponseMapper mapper) {
    // Arguments reach the use case constructor in this exact positional order, with the mapper
    // last.
    return new ChannelPostSeeAllUseCaseImpl(dispatchers, responseHandler, mediaCenterRemoteRepository, accountSource, appInfoSource, mapper);
  }
}
