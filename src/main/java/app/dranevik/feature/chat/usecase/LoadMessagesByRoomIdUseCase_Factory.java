/*
 * Builds LoadMessagesByRoomIdUseCase objects that need a room id, known only at call time, plus
 * three injected dependencies. The providers are stored at construction. Each get(roomId) call
 * takes a fresh value from every provider and passes those values, along with the id, to
 * newInstance, which calls the constructor. This class implements no Factory interface, and
 * LoadMessagesByRoomIdUseCase_Factory_Impl wraps it to offer the create(roomId) entry point.
 */
package app.dranevik.feature.chat.usecase;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.core.mapper.SingleMapper;
import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.feature.chat.api.network.response.Message;

import javax.inject.Provider;

public final class LoadMessagesByRoomIdUseCase_Factory {
  private final Provider<MessageRemoteRepository> remoteRepositoryProvider;

  /**
   * Maps the network-layer Message response to the app's model Message. The two types share a
   * simple name, so the model type is written fully qualified.
   */
  private final Provider<SingleMapper<Message, app.dranevik.feature.chat.model.Message>> messageMapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public LoadMessagesByRoomIdUseCase_Factory(
      Provider<MessageRemoteRepository> remoteRepositoryProvider,
      Provider<SingleMapper<Message, app.dranevik.feature.chat.model.Message>> messageMapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public LoadMessagesByRoomIdUseCase get(String roomId) {
    return newInstance(roomId, remoteRepositoryProvider.get(), messageMapperProvider.get(), dispatchersProvider.get());
  }

  public static LoadMessagesByRoomIdUseCase_Factory create(
      Provider<MessageRemoteRepository> remoteRepositoryProvider,
      Provider<SingleMapper<Message, app.dranevik.feature.chat.model.Message>> messageMapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new LoadMessagesByRoomIdUseCase_Factory(remoteRepositoryProvider, messageMapperProvider, dispatchersProvider);
  }

  /**
   * Argument order here must match the LoadMessagesByRoomIdUseCase constructor: roomId first, then
   * repository, mapper and dispatchers.
   */
  public static LoadMessagesByRoomIdUseCase newInstance(String roomId,
      MessageRemoteRepository remoteRepository,
      SingleMapper<Message, app.dranevik.feature.chat.model.Message> messageMapper,
      CoroutineDispatchers dispatchers) {
    return new LoadMessagesByRoomIdUseCase(roomId, remoteRepository, messageMapper, dispatchers);
  }
}
