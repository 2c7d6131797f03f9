/*
 * Builds SendMessageUseCaseImpl objects from four providers: coroutine dispatchers, a response
 * handler, the message remote repository and a mapper from MessageData to Message. It has the same
 * shape as the reply factory. create stores the providers, and get resolves each one and forwards
 * the values to newInstance, which calls the constructor with them in the same order.
 */
package app.dranevik.feature.chat.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.core.mapper.SingleMapper;
import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.feature.chat.api.network.response.MessageData;
import app.dranevik.feature.chat.model.Message;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessageUseCaseImpl_Factory implements Factory<SendMessageUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MessageRemoteRepository> remoteRepositoryProvider;

  /**
   * The binding is matched on the full generic type, so only a binding for
   * SingleMapper<MessageData, Message> can fill this provider.
   */
  private final Provider<SingleMapper<MessageData, Message>> messageMapperProvider;

  public SendMessageUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider,
      Provider<SingleMapper<MessageData, Message>> messageMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.messageMapperProvider = messageMapperProvider;
  }

  @Override
  public SendMessageUseCaseImpl get() {
    // Every call resolves all four providers anew and builds a new use case; any reuse of
    // dependencies depends on the providers, not on this factory.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), remoteRepositoryProvider.get(), messageMapperProvider.get());
  }

  public static SendMessageUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider,
      Provider<SingleMapper<MessageData, Message>> messageMapperProvider) {
    return new SendMessageUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, remoteRepositoryProvider, messageMapperProvider);
  }

  /**
   * Lets callers build the use case from values they already hold, bypassing the providers.
   */
  public static SendMessageUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MessageRemoteRepository remoteRepository,
      SingleMapper<MessageData, Message> messageMapper) {
    return new SendMessageUseCaseImpl(dispatchers, responseHandler, remoteRepository, messageMapper);
  }
}
