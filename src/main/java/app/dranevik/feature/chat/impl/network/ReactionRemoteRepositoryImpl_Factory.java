/*
 * Builds ReactionRemoteRepositoryImpl, which needs only a ChatAPI taken from a single provider.
 * create wraps that provider, and newInstance calls the constructor directly.
 */
package app.dranevik.feature.chat.impl.network;

import app.dranevik.feature.chat.impl.network.api.ChatAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactionRemoteRepositoryImpl_Factory implements Factory<ReactionRemoteRepositoryImpl> {
  private final Provider<ChatAPI> chatAPIProvider;

  public ReactionRemoteRepositoryImpl_Factory(Provider<ChatAPI> chatAPIProvider) {
    this.chatAPIProvider = chatAPIProvider;
  }

  @Override
  public ReactionRemoteRepositoryImpl get() {
    // Every call constructs a new repository. Only the ChatAPI instance can be shared between
    // calls, and that depends on its provider.
    return newInstance(chatAPIProvider.get());
  }

  public static ReactionRemoteRepositoryImpl_Factory create(Provider<ChatAPI> chatAPIProvider) {
    return new ReactionRemoteRepositoryImpl_Factory(chatAPIProvider);
  }

  public static ReactionRemoteRepositoryImpl newInstance(ChatAPI chatAPI) {
    return new ReactionRemoteRepositoryImpl(chatAPI);
  }
}
