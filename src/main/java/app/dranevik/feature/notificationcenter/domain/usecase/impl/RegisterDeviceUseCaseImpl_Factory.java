/*
 * Supplies RegisterDeviceUseCaseImpl instances from three providers: coroutine dispatchers, the
 * response handler and the remote notification repository. The factory only keeps the providers
 * until get resolves them and passes the values through newInstance to the use case constructor.
 */
package app.dranevik.feature.notificationcenter.domain.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.api.datasource.remote.NotificationCenterRemoteRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterDeviceUseCaseImpl_Factory implements Factory<RegisterDeviceUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<NotificationCenterRemoteRepository> repositoryProvider;

  public RegisterDeviceUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<NotificationCenterRemoteRepository> repositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterDeviceUseCaseImpl get() {
    // Each call builds a new use case and asks every provider again. The argument order,
    // dispatchers then handler then repository, matches this class's constructor. It differs from
    // the other use case factories here, so it must not be copied from them.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), repositoryProvider.get());
  }

  public static RegisterDeviceUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<NotificationCenterRemoteRepository> repositoryProvider) {
    return new RegisterDeviceUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, repositoryProvider);
  }

  /**
   * Lets a caller build the use case from ready objects without going through providers.
   */
  public static RegisterDeviceUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, NotificationCenterRemoteRepository repository) {
    return new RegisterDeviceUseCaseImpl(dispatchers, responseHandler, repository);
  }
}
