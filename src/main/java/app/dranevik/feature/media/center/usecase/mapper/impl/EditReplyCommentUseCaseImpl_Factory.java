/*
 * Builds EditReplyCommentUseCaseImpl instances for Dagger from six providers: dispatchers,
 * response handler, remote repository, app info source, account source and the edit-reply response
 * mapper. Here app info comes before the account source, and this order is kept consistently
 * through the fields, constructor, create, get() and newInstance so that it matches the use case
 * constructor. Each get() resolves the providers in that order and constructs a new use case
 * through newInstance, keeping nothing between calls.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;
import app.dranevik.feature.media.center.usecase.mapper.mapper.EditReplyCommentResponseMapper;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditReplyCommentUseCaseImpl_Factory implements Factory<EditReplyCommentUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  /**
   * Unlike the neighbouring factories in this package, this one puts the app info provider before
   * the account provider, which matches the parameter order of the EditReplyCommentUseCaseImpl
   * constructor.
   */
  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<EditReplyCommentResponseMapper> mapperProvider;

  public EditReplyCommentUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<EditReplyCommentResponseMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EditReplyCommentUseCaseImpl get() {
    // Providers are asked left to right, so app info is resolved before account. A failure in
    // either stops the build before the mapper is fetched.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), mediaCenterRemoteRepositoryProvider.get(), appInfoSourceProvider.get(), accountSourceProvider.get(), mapperProvider.get());
  }

  /**
   * Parameters follow the same order as the constructor. Because AppInfoSource and AccountSource
   * are distinct types, swapping them fails to compile instead of binding the wrong dependency.
   */
  public static EditReplyCommentUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<EditReplyCommentResponseMapper> mapperProvider) {
    return new EditReplyCommentUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, mediaCenterRemoteRepositoryProvider, appInfoSourceProvider, accountSourceProvider, mapperProvider);
  }

  /**
   * Creates the use case straight from resolved dependencies, with no provider lookups.
   */
  public static EditReplyCommentUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MediaCenterRemoteRepository mediaCenterRemoteRepository,
      AppInfoSource appInfoSource, AccountSource accountSource,
      EditReplyCommentResponseMapper mapper) {
    return new EditReplyCommentUseCaseImpl(dispatchers, responseHandler, mediaCenterRemoteRepository, appInfoSource, accountSource, mapper);
  }
}
