/*
 * Supplies GroupWhiteLabelUseCaseImpl to Dagger from providers of coroutine dispatchers, a
 * group-settings repository and a group-settings mapper. The providers are set once, through the
 * constructor or create. Each get call resolves the three providers and builds the use case by way
 * of newInstance.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.GroupSettingsRepository;
import app.dranevik.whitelabel.onboarding.usecase.mapper.GroupSettingsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupWhiteLabelUseCaseImpl_Factory implements Factory<GroupWhiteLabelUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GroupSettingsRepository> repositoryProvider;

  private final Provider<GroupSettingsMapper> mapperProvider;

  public GroupWhiteLabelUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GroupSettingsRepository> repositoryProvider,
      Provider<GroupSettingsMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GroupWhiteLabelUseCaseImpl get() {
    // Each call resolves all three providers and constructs a fresh use case, so this factory
    // itself keeps no shared state between calls.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static GroupWhiteLabelUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GroupSettingsRepository> repositoryProvider,
      Provider<GroupSettingsMapper> mapperProvider) {
    return new GroupWhiteLabelUseCaseImpl_Factory(dispatchersProvider, repositoryProvider, mapperProvider);
  }

  public static GroupWhiteLabelUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      GroupSettingsRepository repository, GroupSettingsMapper mapper) {
    // Keep this argument order aligned with the use case constructor whenever that constructor
    // changes.
    return new GroupWhiteLabelUseCaseImpl(dispatchers, repository, mapper);
  }
}
