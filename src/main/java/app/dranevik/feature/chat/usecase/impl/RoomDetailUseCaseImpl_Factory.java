/*
 * Builds RoomDetailUseCaseImpl objects from the message remote repository, a response handler and
 * coroutine dispatchers, each supplied through a provider. create stores the providers; get
 * resolves them and passes the values to newInstance, which calls the constructor.
 */
package app.dranevik.feature.chat.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomDetailUseCaseImpl_Factory implements Factory<RoomDetailUseCaseImpl> {
  /**
   * Unlike the reply, report and send factories, the repository comes first here and the
   * dispatchers last, matching this constructor's parameter order.
   */
  private final Provider<MessageRemoteRepository> repositoryProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public RoomDetailUseCaseImpl_Factory(Provider<MessageRemoteRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RoomDetailUseCaseImpl get() {
    // The providers are asked in field order on every call, and every call yields a fresh use
    // case.
    return newInstance(repositoryProvider.get(), responseHandlerProvider.get(), dispatchersProvider.get());
  }

  public static RoomDetailUseCaseImpl_Factory create(
      Provider<MessageRemoteRepository> repositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RoomDetailUseCaseImpl_Factory(repositoryProvider, responseHandlerProvider, dispatchersProvider);
  }

  public static RoomDetailUseCaseImpl newInstance(MessageRemoteRepository repository,
      ResponseHandler responseHandler, CoroutineDispatchers dispatchers) {
    return new RoomDetailUseCaseImpl(repository, responseHandler, dispatchers);
  }
}
