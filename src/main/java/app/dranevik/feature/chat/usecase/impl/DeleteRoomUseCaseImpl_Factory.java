/*
 * Produces DeleteRoomUseCaseImpl objects from three providers: coroutine dispatchers, a response
 * handler and the message remote repository. create() stores the providers in a new factory. Each
 * get() pulls one value from each provider and forwards the values to newInstance, which calls the
 * constructor. Nothing is cached here, so each get() returns a new DeleteRoomUseCaseImpl.
 */
package app.dranevik.feature.chat.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteRoomUseCaseImpl_Factory implements Factory<DeleteRoomUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MessageRemoteRepository> remoteRepositoryProvider;

  public DeleteRoomUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public DeleteRoomUseCaseImpl get() {
    // The values are passed in the constructor's parameter order: dispatchers, then response
    // handler, then repository.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), remoteRepositoryProvider.get());
  }

  public static DeleteRoomUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider) {
    return new DeleteRoomUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, remoteRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies; it goes straight to the
   * constructor.
   */
  public static DeleteRoomUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MessageRemoteRepository remoteRepository) {
    return new DeleteRoomUseCaseImpl(dispatchers, responseHandler, remoteRepository);
  }
}
