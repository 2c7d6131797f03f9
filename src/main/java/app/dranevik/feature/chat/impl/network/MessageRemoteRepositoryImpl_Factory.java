/*
 * Builds MessageRemoteRepositoryImpl from a ChatAPI and a ChatLiveApi, each fetched from its own
 * provider. create pairs the providers into a factory. get resolves both and forwards them to
 * newInstance, which calls the constructor directly and can be used alone when both dependencies
 * are already at hand.
 */
package app.dranevik.feature.chat.impl.network;

import app.dranevik.feature.chat.impl.network.api.ChatAPI;
import app.dranevik.feature.chat.impl.network.api.ChatLiveApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageRemoteRepositoryImpl_Factory implements Factory<MessageRemoteRepositoryImpl> {
  private final Provider<ChatAPI> chatAPIProvider;

  private final Provider<ChatLiveApi> chatLiveApiProvider;

  public MessageRemoteRepositoryImpl_Factory(Provider<ChatAPI> chatAPIProvider,
      Provider<ChatLiveApi> chatLiveApiProvider) {
    this.chatAPIProvider = chatAPIProvider;
    this.chatLiveApiProvider = chatLiveApiProvider;
  }

  @Override
  public MessageRemoteRepositoryImpl get() {
    // Each call builds a new repository, requesting ChatAPI before ChatLiveApi; nothing is cached
    // here, so any reuse of the APIs comes from the providers.
    return newInstance(chatAPIProvider.get(), chatLiveApiProvider.get());
  }

  public static MessageRemoteRepositoryImpl_Factory create(Provider<ChatAPI> chatAPIProvider,
      Provider<ChatLiveApi> chatLiveApiProvider) {
    return new MessageRemoteRepositoryImpl_Factory(chatAPIProvider, chatLiveApiProvider);
  }

  public static MessageRemoteRepositoryImpl newInstance(ChatAPI chatAPI, ChatLiveApi chatLiveApi) {
    return new MessageRemoteRepositoryImpl(chatAPI, chatLiveApi);
  }
}
