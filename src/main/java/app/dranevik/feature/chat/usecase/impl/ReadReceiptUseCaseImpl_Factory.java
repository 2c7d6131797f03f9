/*
 * Builds ReadReceiptUseCaseImpl for Dagger from providers of coroutine dispatchers, a response
 * handler and the message remote repository. get() pulls one value from each, and newInstance
 * constructs the use case with them.
 */
package app.dranevik.feature.chat.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadReceiptUseCaseImpl_Factory implements Factory<ReadReceiptUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MessageRemoteRepository> remoteRepositoryProvider;

  /**
   * The providers are stored unvalidated, so a null one is only noticed when get() calls it and a
   * NullPointerException is thrown.
   */
  public ReadReceiptUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public ReadReceiptUseCaseImpl get() {
    // A new ReadReceiptUseCaseImpl is returned for each call.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), remoteRepositoryProvider.get());
  }

  public static ReadReceiptUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider) {
    // Wraps the providers without resolving any, so dependency lookup waits until get().
    return new ReadReceiptUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, remoteRepositoryProvider);
  }

  /**
   * Direct construction path that takes resolved dependencies instead of providers.
   */
  public static ReadReceiptUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MessageRemoteRepository remoteRepository) {
    return new ReadReceiptUseCaseImpl(dispatchers, responseHandler, remoteRepository);
  }
}
