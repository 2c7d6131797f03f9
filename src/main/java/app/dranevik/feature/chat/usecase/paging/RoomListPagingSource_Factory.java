/*
 * Builds RoomListPagingSource objects by combining two per-call arguments, isPersonalRoom and
 * query, with a mapper and a repository taken from injected Providers. get resolves both providers
 * and passes everything to newInstance, which calls the constructor.
 */
package app.dranevik.feature.chat.usecase.paging;

import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.feature.chat.usecase.mapper.RoomMapper;

import javax.inject.Provider;

public final class RoomListPagingSource_Factory {
  private final Provider<RoomMapper> roomMapperProvider;

  private final Provider<MessageRemoteRepository> messageRemoteRepositoryProvider;

  public RoomListPagingSource_Factory(Provider<RoomMapper> roomMapperProvider,
      Provider<MessageRemoteRepository> messageRemoteRepositoryProvider) {
    this.roomMapperProvider = roomMapperProvider;
    this.messageRemoteRepositoryProvider = messageRemoteRepositoryProvider;
  }

  /**
   * Both providers are asked again on each call, so whether sources share a mapper or repository
   * depends on how those providers are bound. The two runtime arguments pass through unchecked, so
   * a null query reaches the constructor as is.
   */
  public RoomListPagingSource get(boolean isPersonalRoom, String query) {
    return newInstance(isPersonalRoom, query, roomMapperProvider.get(), messageRemoteRepositoryProvider.get());
  }

  public static RoomListPagingSource_Factory create(Provider<RoomMapper> roomMapperProvider,
      Provider<MessageRemoteRepository> messageRemoteRepositoryProvider) {
    return new RoomListPagingSource_Factory(roomMapperProvider, messageRemoteRepositoryProvider);
  }

  /**
   * This path skips the providers and serves callers that already hold both dependencies. Its
   * arguments follow the constructor's order.
   */
  public static RoomListPagingSource newInstance(boolean isPersonalRoom, String query,
      RoomMapper roomMapper, MessageRemoteRepository messageRemoteRepository) {
    return new RoomListPagingSource(isPersonalRoom, query, roomMapper, messageRemoteRepository);
  }
}
