/*
 * Produces ReplyCommentUseCaseImpl instances for Dagger from five providers: dispatchers, response
 * handler, remote repository, account source and the reply comment mapper. Unlike the hashtag and
 * completion factories, it takes no app info source. Fields are set once in the constructor, and
 * get() draws one value from each provider per call. get() passes those values to newInstance(),
 * which invokes the constructor with the same five-argument order.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;
import app.dranevik.feature.media.center.usecase.mapper.mapper.ReplyCommentResponseMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyCommentUseCaseImpl_Factory implements Factory<ReplyCommentUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<ReplyCommentResponseMapper> mapperProvider;

  public ReplyCommentUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<ReplyCommentResponseMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ReplyCommentUseCaseImpl get() {
    // Java evaluates arguments left to right, so dispatchers are resolved first and the mapper
    // last. Any side effect of one provider happens before the next is asked. The result is a new
    // use case object per call.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), mediaCenterRemoteRepositoryProvider.get(), accountSourceProvider.get(), mapperProvider.get());
  }

  /**
   * Equivalent to the public constructor: it returns a new factory holding the same five
   * providers, none of them resolved yet.
   */
  public static ReplyCommentUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<ReplyCommentResponseMapper> mapperProvider) {
    return new ReplyCommentUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, mediaCenterRemoteRepositoryProvider, accountSourceProvider, mapperProvider);
  }

  public static ReplyCommentUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MediaCenterRemoteRepository mediaCenterRemoteRepository,
      AccountSource accountSource, ReplyCommentResponseMapper mapper) {
    return new ReplyCommentUseCaseImpl(dispatchers, responseHandler, mediaCenterRemoteRepository, accountSource, mapper);
  }
}
