/*
 * Yields GetChatSettingUsecaseImpl instances for Dagger, built from coroutine dispatchers, a
 * chat-setting repository and a ChatSettingsWhitelabelMapper. The factory holds only the three
 * providers, set through the constructor or the static create. Each get call resolves the
 * providers and constructs the use case through newInstance.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.ChatSettingRepository;
import app.dranevik.whitelabel.onboarding.usecase.mapper.ChatSettingsWhitelabelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatSettingUsecaseImpl_Factory implements Factory<GetChatSettingUsecaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ChatSettingRepository> repositoryProvider;

  private final Provider<ChatSettingsWhitelabelMapper> mapperProvider;

  public GetChatSettingUsecaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ChatSettingRepository> repositoryProvider,
      Provider<ChatSettingsWhitelabelMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetChatSettingUsecaseImpl get() {
    // Each call resolves all three providers and builds one more use case, so this factory keeps
    // no shared instance.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static GetChatSettingUsecaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ChatSettingRepository> repositoryProvider,
      Provider<ChatSettingsWhitelabelMapper> mapperProvider) {
    return new GetChatSettingUsecaseImpl_Factory(dispatchersProvider, repositoryProvider, mapperProvider);
  }

  public static GetChatSettingUsecaseImpl newInstance(CoroutineDispatchers dispatchers,
      ChatSettingRepository repository, ChatSettingsWhitelabelMapper mapper) {
    // The arguments are forwarded unchanged and in constructor order; any change to that
    // constructor's signature must be mirrored here and in get.
    return new GetChatSettingUsecaseImpl(dispatchers, repository, mapper);
  }
}
