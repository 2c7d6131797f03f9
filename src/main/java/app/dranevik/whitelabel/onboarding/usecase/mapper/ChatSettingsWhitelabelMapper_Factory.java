/*
 * Produces ChatSettingsWhitelabelMapper objects from two collaborators, a ChatSettingsMapper and a
 * DefaultChatMessageMapper. The constructor and create store one provider for each. get() resolves
 * both providers and passes the results to newInstance.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSettingsWhitelabelMapper_Factory implements Factory<ChatSettingsWhitelabelMapper> {
  private final Provider<ChatSettingsMapper> chatSettingsMapperProvider;

  private final Provider<DefaultChatMessageMapper> defaultChatMessageMapperProvider;

  public ChatSettingsWhitelabelMapper_Factory(
      Provider<ChatSettingsMapper> chatSettingsMapperProvider,
      Provider<DefaultChatMessageMapper> defaultChatMessageMapperProvider) {
    this.chatSettingsMapperProvider = chatSettingsMapperProvider;
    this.defaultChatMessageMapperProvider = defaultChatMessageMapperProvider;
  }

  @Override
  public ChatSettingsWhitelabelMapper get() {
    // The providers are resolved left to right, chat settings first and then the default message
    // mapper, and a new ChatSettingsWhitelabelMapper is built on every call.
    return newInstance(chatSettingsMapperProvider.get(), defaultChatMessageMapperProvider.get());
  }

  public static ChatSettingsWhitelabelMapper_Factory create(
      Provider<ChatSettingsMapper> chatSettingsMapperProvider,
      Provider<DefaultChatMessageMapper> defaultChatMessageMapperProvider) {
    return new ChatSettingsWhitelabelMapper_Factory(chatSettingsMapperProvider, defaultChatMessageMapperProvider);
  }

  /**
   * The parameter order must match the ChatSettingsWhitelabelMapper constructor, because both
   * arguments go through unchanged.
   */
  public static ChatSettingsWhitelabelMapper newInstance(ChatSettingsMapper chatSettingsMapper,
      DefaultChatMessageMapper defaultChatMessageMapper) {
    return new ChatSettingsWhitelabelMapper(chatSettingsMapper, defaultChatMessageMapper);
  }
}
