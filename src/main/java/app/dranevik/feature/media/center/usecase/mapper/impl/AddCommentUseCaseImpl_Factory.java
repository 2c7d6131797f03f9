/*
 * Builds AddCommentUseCaseImpl objects for Dagger from five providers: coroutine dispatchers, a
 * response handler, the media center remote repository, an account source and a comments response
 * mapper. The constructor only stores the providers, and nothing is resolved until get() runs.
 * Each get() call then asks every provider again and hands the results to newInstance, which calls
 * the use case constructor. create() is a static alternative to the constructor, and newInstance()
 * builds the use case directly when the dependencies are already in hand.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;
import app.dranevik.feature.media.center.usecase.mapper.mapper.CommentsResponseMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCommentUseCaseImpl_Factory implements Factory<AddCommentUseCaseImpl> {
  /**
   * Providers are held instead of values so each dependency is looked up lazily, at every get()
   * call rather than when the factory is built.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<CommentsResponseMapper> mapperProvider;

  public AddCommentUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider, Provider<CommentsResponseMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AddCommentUseCaseImpl get() {
    // Each provider is asked once per call, so whether two use cases share a dispatcher,
    // repository or mapper depends on how that binding is scoped, not on this factory.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), mediaCenterRemoteRepositoryProvider.get(), accountSourceProvider.get(), mapperProvider.get());
  }

  public static AddCommentUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider, Provider<CommentsResponseMapper> mapperProvider) {
    return new AddCommentUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, mediaCenterRemoteRepositoryProvider, accountSourceProvider, mapperProvider);
  }

  public static AddCommentUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MediaCenterRemoteRepository mediaCenterRemoteRepository,
      AccountSource accountSource, CommentsResponseMapper mapper) {
    return new AddCommentUseCaseImpl(dispatchers, responseHandler, mediaCenterRemoteRepository, accountSource, mapper);
  }
}
