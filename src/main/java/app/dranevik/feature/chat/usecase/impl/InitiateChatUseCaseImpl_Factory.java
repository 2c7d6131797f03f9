/*
 * Builds InitiateChatUseCaseImpl objects for Dagger from four providers: coroutine dispatchers, a
 * response handler, the message remote repository, and a mapper from InitialChatRoom to Room. The
 * constructor and create only store the providers, so nothing is resolved until get() runs. get()
 * pulls one value from each provider and hands them to newInstance, which calls the use-case
 * constructor.
 */
package app.dranevik.feature.chat.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.core.mapper.SingleMapper;
import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.feature.chat.api.network.response.InitialChatRoom;
import app.dranevik.feature.chat.model.Room;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitiateChatUseCaseImpl_Factory implements Factory<InitiateChatUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<MessageRemoteRepository> remoteRepositoryProvider;

  /**
   * The full generic type SingleMapper<InitialChatRoom, Room> is the binding key, so a mapper
   * bound for another pair such as ChatRoom to Room cannot be supplied here.
   */
  private final Provider<SingleMapper<InitialChatRoom, Room>> roomMapperProvider;

  public InitiateChatUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider,
      Provider<SingleMapper<InitialChatRoom, Room>> roomMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.roomMapperProvider = roomMapperProvider;
  }

  @Override
  public InitiateChatUseCaseImpl get() {
    // Each call yields a distinct use-case object, since newInstance always uses new; providers
    // are queried left to right in the order dispatchers, response handler, repository, mapper.
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), remoteRepositoryProvider.get(), roomMapperProvider.get());
  }

  public static InitiateChatUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider,
      Provider<SingleMapper<InitialChatRoom, Room>> roomMapperProvider) {
    return new InitiateChatUseCaseImpl_Factory(dispatchersProvider, responseHandlerProvider, remoteRepositoryProvider, roomMapperProvider);
  }

  public static InitiateChatUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, MessageRemoteRepository remoteRepository,
      SingleMapper<InitialChatRoom, Room> roomMapper) {
    return new InitiateChatUseCaseImpl(dispatchers, responseHandler, remoteRepository, roomMapper);
  }
}
