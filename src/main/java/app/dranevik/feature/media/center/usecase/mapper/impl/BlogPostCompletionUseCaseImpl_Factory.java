/*
 * Builds BlogPostCompletionUseCaseImpl objects for Dagger from six providers: coroutine
 * dispatchers, a response handler, the media center remote repository, an account source, an app
 * info source and a blog post completion response mapper. The constructor stores the providers,
 * and each get() call resolves all six and passes them to newInstance in constructor order.
 * create() mirrors the constructor for static use, and newInstance() skips the providers when the
 * dependencies are already resolved.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;
import app.dranevik.feature.media.center.usecase.mapper.mapper.BlogPostCompletionResponseMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlogPostCompletionUseCaseImpl_Factory implements Factory<BlogPostCompletionUseCaseImpl> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  /**
   * Of the use case factories here, this adds an app info source beside the account source, which
   * AddCommentUseCaseImpl_Factory does not take.
   */
  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<BlogPostCompletionResponseMapper> mapperProvider;

  public BlogPostCompletionUseCaseImpl_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<BlogPostCompletionResponseMapper> mapperProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BlogPostCompletionUseCaseImpl get() {
    // All six providers are read on every call, in the order newInstance declares; a provider that
    // throws stops construction before the use case exists.
    return newInstance(coroutineDispatchersProvider.get(), responseHandlerProvider.get(), mediaCenterRemoteRepositoryProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), mapperProvider.get());
  }

  public static BlogPostCompletionUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<BlogPostCompletionResponseMapper> mapperProvider) {
    return new BlogPostCompletionUseCaseImpl_Factory(coroutineDispatchersProvider, responseHandlerProvider, mediaCenterRemoteRepositoryProvider, accountSourceProvider, appInfoSourceProvider, mapperProvider);
  }

  public static BlogPostCompletionUseCaseImpl newInstance(CoroutineDispatchers coroutineDispatchers,
      ResponseHandler responseHandler, MediaCenterRemoteRepository mediaCenterRemoteRepository,
      AccountSource accountSource, AppInfoSource appInfoSource,
      BlogPostCompletionResponseMapper mapper) {
    // Parameter order here has to follow the BlogPostCompletionUseCaseImpl constructor, since the
    // values are passed straight through positionally.
    return new BlogPostCompletionUseCaseImpl(coroutineDispatchers, responseHandler, mediaCenterRemoteRepository, accountSource, appInfoSource, mapper);
  }
}
