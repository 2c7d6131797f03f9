/*
 * Turns six injected providers into DeleteReplyCommentUseCaseImpl instances under Dagger's Factory
 * interface. The providers cover dispatchers, the response handler, the remote repository, the
 * account source, the app info source and the reply-comment deletion response mapper. The static
 * create method wraps them in a factory, and each get() then pulls one value from every provider
 * and routes them through newInstance into the constructor. A fresh use case comes back on every
 * call; any sharing of dependencies is decided by the providers.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;
import app.dranevik.feature.media.center.usecase.mapper.mapper.DeleteReplyCommentResponseMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteReplyCommentUseCaseImpl_Factory implements Factory<DeleteReplyCommentUseCaseImpl> {
  /**
   * Provider fields are not validated when they are assigned. A null provider would raise
   * NullPointerException only when get() calls it.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<DeleteReplyCommentResponseMapper> mapperProvider;

  public DeleteReplyCommentUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<DeleteReplyCommentResponseMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DeleteReplyCommentUseCaseImpl get() {
    // Each provider is consulted once per call, left to right in field order, and the six results
    // go straight into newInstance without being stored.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), mediaCenterRemoteRepositoryProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), mapperProvider.get());
  }

  /**
   * Does the same as the constructor, offered as a static entry point that takes the same six
   * providers.
   */
  public static DeleteReplyCommentUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<DeleteReplyCommentResponseMapper> mapperProvider) {
    return new DeleteReplyCommentUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, mediaCenterRemoteRepositoryProvider, accountSourceProvider, appInfoSourceProvider, mapperProvider);
  }

  /**
   * Builds a reply-comment deletion use case from dependencies that are already resolved, so no
   * provider is touched.
   */
  public static DeleteReplyCommentUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MediaCenterRemoteRepository mediaCenterRemoteRepository,
      AccountSource accountSource, AppInfoSource appInfoSource,
      DeleteReplyCommentResponseMapper mapper) {
    return new DeleteReplyCommentUseCaseImpl(dispatchers, responseHandler, mediaCenterRemoteRepository, accountSource, appInfoSource, mapper);
  }
}
