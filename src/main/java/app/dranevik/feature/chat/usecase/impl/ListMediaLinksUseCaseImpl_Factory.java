/*
 * Creates ListMediaLinksUseCaseImpl instances for Dagger out of three providers: coroutine
 * dispatchers, a response handler and the message remote repository. create wraps the providers in
 * a factory, get() resolves them and delegates to newInstance, and newInstance performs the actual
 * constructor call.
 */
package app.dranevik.feature.chat.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListMediaLinksUseCaseImpl_Factory implements Factory<ListMediaLinksUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MessageRemoteRepository> remoteRepositoryProvider;

  public ListMediaLinksUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public ListMediaLinksUseCaseImpl get() {
    // A fresh use case is returned on each call; whether its dependencies are shared between calls
    // depends only on what each provider returns.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), remoteRepositoryProvider.get());
  }

  public static ListMediaLinksUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider) {
    return new ListMediaLinksUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, remoteRepositoryProvider);
  }

  /**
   * Parameter order must match the ListMediaLinksUseCaseImpl constructor; because the three types
   * differ, a mismatch is caught at compile time.
   */
  public static ListMediaLinksUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MessageRemoteRepository remoteRepository) {
    return new ListMediaLinksUseCaseImpl(dispatchers, responseHandler, remoteRepository);
  }
}
