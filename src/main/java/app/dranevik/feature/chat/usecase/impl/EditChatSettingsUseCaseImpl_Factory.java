/*
 * Produces EditChatSettingsUseCaseImpl objects from three providers: coroutine dispatchers, a
 * response handler and the message remote repository. create() keeps the providers in a new
 * factory instance. Each get() asks every provider for one value and passes the values to
 * newInstance, which runs the constructor. The factory stores no built use case, so repeated get()
 * calls give separate EditChatSettingsUseCaseImpl objects.
 */
package app.dranevik.feature.chat.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditChatSettingsUseCaseImpl_Factory implements Factory<EditChatSettingsUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MessageRemoteRepository> remoteRepositoryProvider;

  public EditChatSettingsUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public EditChatSettingsUseCaseImpl get() {
    // The provider order must line up with the newInstance parameters: dispatchers, then response
    // handler, then repository.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), remoteRepositoryProvider.get());
  }

  public static EditChatSettingsUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider) {
    return new EditChatSettingsUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, remoteRepositoryProvider);
  }

  /**
   * Builds the use case directly from dependencies the caller already has, bypassing the
   * providers.
   */
  public static EditChatSettingsUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MessageRemoteRepository remoteRepository) {
    return new EditChatSettingsUseCaseImpl(dispatchers, responseHandler, remoteRepository);
  }
}
