/*
 * Builds LoadNotificationsUseCaseImpl objects for the injection container from five providers: the
 * remote notification repository, coroutine dispatchers, the account source, the app info source
 * and the response handler. The constructor and create only store the providers, so nothing is
 * resolved until get runs. get then takes one value from each provider and passes them through
 * newInstance to the use case constructor. newInstance can also be called directly when the five
 * dependencies are already built.
 */
package app.dranevik.feature.notificationcenter.domain.usecase.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.api.datasource.remote.NotificationCenterRemoteRepository;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadNotificationsUseCaseImpl_Factory implements Factory<LoadNotificationsUseCaseImpl> {
  private final Provider<NotificationCenterRemoteRepository> repositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  /**
   * The providers are stored as given, with no null check, so a null provider fails with a
   * NullPointerException only when get is called.
   */
  public LoadNotificationsUseCaseImpl_Factory(
      Provider<NotificationCenterRemoteRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<ResponseHandler> responseHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  @Override
  public LoadNotificationsUseCaseImpl get() {
    // The arguments follow the use case constructor's parameter order. Every call asks all five
    // providers again. Whether the new use case shares its dependencies with earlier ones
    // therefore depends on how those providers are scoped.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), responseHandlerProvider.get());
  }

  public static LoadNotificationsUseCaseImpl_Factory create(
      Provider<NotificationCenterRemoteRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<ResponseHandler> responseHandlerProvider) {
    return new LoadNotificationsUseCaseImpl_Factory(repositoryProvider, dispatchersProvider, accountSourceProvider, appInfoSourceProvider, responseHandlerProvider);
  }

  /**
   * The arguments go straight to the constructor in the same order, so both parameter lists must
   * change together.
   */
  public static LoadNotificationsUseCaseImpl newInstance(
      NotificationCenterRemoteRepository repository, CoroutineDispatchers dispatchers,
      AccountSource accountSource, AppInfoSource appInfoSource, ResponseHandler responseHandler) {
    return new LoadNotificationsUseCaseImpl(repository, dispatchers, accountSource, appInfoSource, responseHandler);
  }
}
