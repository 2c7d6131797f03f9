/*
 * Creates ChatSettingsMapper objects whose one dependency, a LimitOfPeopleMapper, comes from the
 * provider passed to the constructor or to create.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSettingsMapper_Factory implements Factory<ChatSettingsMapper> {
  private final Provider<LimitOfPeopleMapper> limitOfPeopleMapperProvider;

  public ChatSettingsMapper_Factory(
      Provider<LimitOfPeopleMapper> limitOfPeopleMapperProvider) {
    this.limitOfPeopleMapperProvider = limitOfPeopleMapperProvider;
  }

  @Override
  public ChatSettingsMapper get() {
    // The provider is read on each get(), so each new ChatSettingsMapper receives whatever
    // LimitOfPeopleMapper that provider returns at that moment.
    return newInstance(limitOfPeopleMapperProvider.get());
  }

  public static ChatSettingsMapper_Factory create(
      Provider<LimitOfPeopleMapper> limitOfPeopleMapperProvider) {
    return new ChatSettingsMapper_Factory(limitOfPeopleMapperProvider);
  }

  /**
   * Bypasses the provider, so a caller can pass a LimitOfPeopleMapper directly.
   */
  public static ChatSettingsMapper newInstance(LimitOfPeopleMapper limitOfPeopleMapper) {
    return new ChatSettingsMapper(limitOfPeopleMapper);
  }
}
