/*
 * Creates DeleteCommentUseCaseImpl objects on request by pairing six javax.inject providers with
 * the use case constructor. Callers get the factory through create and then call get(). get()
 * resolves, in this order, the dispatchers, response handler, remote repository, account source,
 * app info source and the delete-comment response mapper, and forwards them to newInstance. Each
 * get() builds a separate use case, because nothing is kept between calls.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;
import app.dranevik.feature.media.center.usecase.mapper.mapper.DeleteCommentResponseMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCommentUseCaseImpl_Factory implements Factory<DeleteCommentUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  /**
   * Supplies the mapper that is passed as the last constructor argument. It is resolved again on
   * every get(), not once when the factory is created.
   */
  private final Provider<DeleteCommentResponseMapper> mapperProvider;

  public DeleteCommentUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<DeleteCommentResponseMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DeleteCommentUseCaseImpl get() {
    // Example: two get() calls invoke each of the six providers twice and produce two distinct
    // DeleteCommentUseCaseImpl objects, even when the providers return the same dependency
    // objects.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), mediaCenterRemoteRepositoryProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), mapperProvider.get());
  }

  public static DeleteCommentUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<DeleteCommentResponseMapper> mapperProvider) {
    return new DeleteCommentUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, mediaCenterRemoteRepositoryProvider, accountSourceProvider, appInfoSourceProvider, mapperProvider);
  }

  /**
   * Works without any providers, for example when a caller builds the use case by hand. Its
   * parameter order mirrors the use case constructor.
   */
  public static DeleteCommentUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MediaCenterRemoteRepository mediaCenterRemoteRepository,
      AccountSource accountSource, AppInfoSource appInfoSource,
      DeleteCommentResponseMapper mapper) {
    return new DeleteCommentUseCaseImpl(dispatchers, responseHandler, mediaCenterRemoteRepository, accountSource, appInfoSource, mapper);
  }
}
