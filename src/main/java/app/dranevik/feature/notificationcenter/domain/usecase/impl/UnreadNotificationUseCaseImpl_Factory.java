/*
 * Builds UnreadNotificationUseCaseImpl objects from five providers: coroutine dispatchers, the
 * remote notification repository, the response handler, the app info source and the account
 * source. Construction and create only store the providers. get resolves each one and hands the
 * values to newInstance, which calls the use case constructor. The parameter order here is
 * specific to this use case and differs from the load and update factories.
 */
package app.dranevik.feature.notificationcenter.domain.usecase.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.api.datasource.remote.NotificationCenterRemoteRepository;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnreadNotificationUseCaseImpl_Factory implements Factory<UnreadNotificationUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<NotificationCenterRemoteRepository> repositoryProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<AccountSource> accountSourceProvider;

  /**
   * The providers are kept without a null check, so a null one surfaces as a NullPointerException
   * only at get.
   */
  public UnreadNotificationUseCaseImpl_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NotificationCenterRemoteRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<AccountSource> accountSourceProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public UnreadNotificationUseCaseImpl get() {
    // The providers are read in constructor order, dispatchers first and account source last. Each
    // call yields a new use case and queries all five providers afresh.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), responseHandlerProvider.get(), appInfoSourceProvider.get(), accountSourceProvider.get());
  }

  public static UnreadNotificationUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NotificationCenterRemoteRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new UnreadNotificationUseCaseImpl_Factory(dispatchersProvider, repositoryProvider, responseHandlerProvider, appInfoSourceProvider, accountSourceProvider);
  }

  /**
   * Builds the use case directly from already resolved dependencies. They are forwarded in the
   * same order the constructor declares, so any change to that constructor must be mirrored here
   * and in get.
   */
  public static UnreadNotificationUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      NotificationCenterRemoteRepository repository, ResponseHandler responseHandler,
      AppInfoSource appInfoSource, AccountSource accountSource) {
    return new UnreadNotificationUseCaseImpl(dispatchers, repository, responseHandler, appInfoSource, accountSource);
  }
}
