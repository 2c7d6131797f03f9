/*
 * Supplies UpdateNotificationsUseCaseImpl instances from five providers: the response handler,
 * coroutine dispatchers, the remote notification repository, the app info source and the account
 * source. The factory stores the providers untouched and resolves them only in get. get passes the
 * values through newInstance to the use case constructor, and newInstance also serves callers that
 * already hold the dependencies.
 */
package app.dranevik.feature.notificationcenter.domain.usecase.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.api.datasource.remote.NotificationCenterRemoteRepository;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNotificationsUseCaseImpl_Factory implements Factory<UpdateNotificationsUseCaseImpl> {
  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<NotificationCenterRemoteRepository> repositoryProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<AccountSource> accountSourceProvider;

  /**
   * Nothing is checked or resolved here; a null provider only fails once get dereferences it.
   */
  public UpdateNotificationsUseCaseImpl_Factory(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NotificationCenterRemoteRepository> repositoryProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<AccountSource> accountSourceProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public UpdateNotificationsUseCaseImpl get() {
    // The response handler comes first because this use case's constructor declares it first. Each
    // call produces a new use case and asks every provider again, so sharing of dependencies is
    // decided by the providers' scoping.
    return newInstance(responseHandlerProvider.get(), dispatchersProvider.get(), repositoryProvider.get(), appInfoSourceProvider.get(), accountSourceProvider.get());
  }

  public static UpdateNotificationsUseCaseImpl_Factory create(
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NotificationCenterRemoteRepository> repositoryProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new UpdateNotificationsUseCaseImpl_Factory(responseHandlerProvider, dispatchersProvider, repositoryProvider, appInfoSourceProvider, accountSourceProvider);
  }

  /**
   * The arguments are passed through unchanged in constructor order, so this list and the
   * constructor must stay aligned.
   */
  public static UpdateNotificationsUseCaseImpl newInstance(ResponseHandler responseHandler,
      CoroutineDispatchers dispatchers, NotificationCenterRemoteRepository repository,
      AppInfoSource appInfoSource, AccountSource accountSource) {
    return new UpdateNotificationsUseCaseImpl(responseHandler, dispatchers, repository, appInfoSource, accountSource);
  }
}
