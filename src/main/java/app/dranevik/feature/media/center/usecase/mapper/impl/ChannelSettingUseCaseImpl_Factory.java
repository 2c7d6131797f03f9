/*
 * Builds ChannelSettingUseCaseImpl objects through Dagger's Factory contract by keeping one
 * javax.inject Provider for each of the five constructor dependencies. A caller gets the factory
 * from create or the constructor and then calls get() as often as needed. Each get() asks every
 * provider for a value in turn and hands the values to newInstance, which calls the use case
 * constructor. Nothing is cached here, so every get() yields a new use case.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;
import app.dranevik.feature.media.center.usecase.mapper.mapper.ChannelSettingMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelSettingUseCaseImpl_Factory implements Factory<ChannelSettingUseCaseImpl> {
  /**
   * Providers are stored as given and are not checked. A null provider therefore fails only when
   * get() dereferences it, not when the factory is built.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  private final Provider<ChannelSettingMapper> mapperProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public ChannelSettingUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<ChannelSettingMapper> mapperProvider,
      Provider<AccountSource> accountSourceProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public ChannelSettingUseCaseImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in this order. If one
    // throws, the later ones are not called and no use case is built.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), mediaCenterRemoteRepositoryProvider.get(), mapperProvider.get(), accountSourceProvider.get());
  }

  public static ChannelSettingUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<ChannelSettingMapper> mapperProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new ChannelSettingUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, mediaCenterRemoteRepositoryProvider, mapperProvider, accountSourceProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the use case directly, without
   * going through the providers.
   */
  public static ChannelSettingUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MediaCenterRemoteRepository mediaCenterRemoteRepository,
      ChannelSettingMapper mapper, AccountSource accountSource) {
    return new ChannelSettingUseCaseImpl(dispatchers, responseHandler, mediaCenterRemoteRepository, mapper, accountSource);
  }
}
