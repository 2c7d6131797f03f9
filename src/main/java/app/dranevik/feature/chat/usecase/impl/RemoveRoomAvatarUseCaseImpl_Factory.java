/*
 * Supplies RemoveRoomAvatarUseCaseImpl to Dagger from providers of coroutine dispatchers, a
 * response handler and the message remote repository. create or the constructor stores them, get()
 * resolves them, and newInstance calls the use-case constructor.
 */
package app.dranevik.feature.chat.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveRoomAvatarUseCaseImpl_Factory implements Factory<RemoveRoomAvatarUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MessageRemoteRepository> remoteRepositoryProvider;

  /**
   * Providers are kept as passed, without validation, so a null one throws NullPointerException
   * only when get() runs.
   */
  public RemoveRoomAvatarUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public RemoveRoomAvatarUseCaseImpl get() {
    // Builds a new use case on every call, reading the providers left to right.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), remoteRepositoryProvider.get());
  }

  public static RemoveRoomAvatarUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider) {
    return new RemoveRoomAvatarUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, remoteRepositoryProvider);
  }

  /**
   * Bypasses the providers for callers that hold ready dependencies; argument order must match the
   * use-case constructor.
   */
  public static RemoveRoomAvatarUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MessageRemoteRepository remoteRepository) {
    return new RemoveRoomAvatarUseCaseImpl(dispatchers, responseHandler, remoteRepository);
  }
}
