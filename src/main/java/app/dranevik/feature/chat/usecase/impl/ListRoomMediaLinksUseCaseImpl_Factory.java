/*
 * Produces ListRoomMediaLinksUseCaseImpl objects through Dagger's Factory contract, holding
 * providers for coroutine dispatchers, a response handler and the message remote repository. The
 * providers are captured at construction and only consulted inside get(), which forwards their
 * current values to newInstance.
 */
package app.dranevik.feature.chat.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListRoomMediaLinksUseCaseImpl_Factory implements Factory<ListRoomMediaLinksUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MessageRemoteRepository> remoteRepositoryProvider;

  /**
   * Assigns the providers without validating them, so a null provider passes construction and
   * throws NullPointerException on the first get().
   */
  public ListRoomMediaLinksUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public ListRoomMediaLinksUseCaseImpl get() {
    // Providers are consulted in argument order, dispatchers first and repository last, once per
    // call.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), remoteRepositoryProvider.get());
  }

  public static ListRoomMediaLinksUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider) {
    // Same as calling the constructor directly; returns a new factory on every call.
    return new ListRoomMediaLinksUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, remoteRepositoryProvider);
  }

  public static ListRoomMediaLinksUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MessageRemoteRepository remoteRepository) {
    return new ListRoomMediaLinksUseCaseImpl(dispatchers, responseHandler, remoteRepository);
  }
}
