/*
 * Supplies LeaveRoomUseCaseImpl objects to Dagger from providers of coroutine dispatchers, a
 * response handler and the message remote repository. get() reads each provider once and passes
 * the results through newInstance into the use-case constructor.
 */
package app.dranevik.feature.chat.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveRoomUseCaseImpl_Factory implements Factory<LeaveRoomUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MessageRemoteRepository> remoteRepositoryProvider;

  /**
   * Providers are stored as given with no null check, so a null one only fails later, with a
   * NullPointerException when get() dereferences it.
   */
  public LeaveRoomUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public LeaveRoomUseCaseImpl get() {
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), remoteRepositoryProvider.get());
  }

  /**
   * Returns a new factory wrapping the three providers; no provider is queried here, so dependency
   * resolution waits until get().
   */
  public static LeaveRoomUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider) {
    return new LeaveRoomUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, remoteRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case directly, skipping
   * the providers.
   */
  public static LeaveRoomUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MessageRemoteRepository remoteRepository) {
    return new LeaveRoomUseCaseImpl(dispatchers, responseHandler, remoteRepository);
  }
}
