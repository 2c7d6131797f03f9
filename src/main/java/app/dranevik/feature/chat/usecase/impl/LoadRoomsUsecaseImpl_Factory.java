/*
 * Supplies LoadRoomsUsecaseImpl objects to Dagger from three providers: coroutine dispatchers, the
 * message remote repository and a mapper from ChatRoom to Room. Unlike most factories in this
 * package, it injects no response handler. get() resolves the providers and hands them to
 * newInstance, which calls the constructor.
 */
package app.dranevik.feature.chat.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.core.mapper.SingleMapper;
import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.feature.chat.api.network.response.ChatRoom;
import app.dranevik.feature.chat.model.Room;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadRoomsUsecaseImpl_Factory implements Factory<LoadRoomsUsecaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<MessageRemoteRepository> remoteRepositoryProvider;

  /**
   * The type arguments ChatRoom and Room select this binding; the InitialChatRoom-to-Room mapper
   * injected by InitiateChatUseCaseImpl_Factory is a separate binding and cannot stand in.
   */
  private final Provider<SingleMapper<ChatRoom, Room>> roomMapperProvider;

  public LoadRoomsUsecaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider,
      Provider<SingleMapper<ChatRoom, Room>> roomMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.roomMapperProvider = roomMapperProvider;
  }

  @Override
  public LoadRoomsUsecaseImpl get() {
    // Each provider is read once, in the order dispatchers, repository, mapper, and a new use case
    // is built per call.
    return newInstance(dispatchersProvider.get(), remoteRepositoryProvider.get(), roomMapperProvider.get());
  }

  public static LoadRoomsUsecaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MessageRemoteRepository> remoteRepositoryProvider,
      Provider<SingleMapper<ChatRoom, Room>> roomMapperProvider) {
    return new LoadRoomsUsecaseImpl_Factory(dispatchersProvider, remoteRepositoryProvider, roomMapperProvider);
  }

  public static LoadRoomsUsecaseImpl newInstance(CoroutineDispatchers dispatchers,
      MessageRemoteRepository remoteRepository, SingleMapper<ChatRoom, Room> roomMapper) {
    return new LoadRoomsUsecaseImpl(dispatchers, remoteRepository, roomMapper);
  }
}
