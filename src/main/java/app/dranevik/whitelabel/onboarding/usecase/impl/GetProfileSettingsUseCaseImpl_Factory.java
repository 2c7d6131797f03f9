/*
 * Creates GetProfileSettingsUseCaseImpl for Dagger from providers of coroutine dispatchers, a
 * profile-settings repository and a ProfileSettingsWhitelabelMapper. The providers are stored
 * once, through the constructor or create. get reads one value from each provider and passes the
 * three values to newInstance.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.ProfileSettingsRepository;
import app.dranevik.whitelabel.onboarding.usecase.mapper.ProfileSettingsWhitelabelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileSettingsUseCaseImpl_Factory implements Factory<GetProfileSettingsUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ProfileSettingsRepository> repositoryProvider;

  private final Provider<ProfileSettingsWhitelabelMapper> mapperProvider;

  public GetProfileSettingsUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ProfileSettingsRepository> repositoryProvider,
      Provider<ProfileSettingsWhitelabelMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetProfileSettingsUseCaseImpl get() {
    // Providers are read in field order on each call, and a new use case object is returned every
    // time rather than a cached one.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static GetProfileSettingsUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ProfileSettingsRepository> repositoryProvider,
      Provider<ProfileSettingsWhitelabelMapper> mapperProvider) {
    return new GetProfileSettingsUseCaseImpl_Factory(dispatchersProvider, repositoryProvider, mapperProvider);
  }

  public static GetProfileSettingsUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      ProfileSettingsRepository repository, ProfileSettingsWhitelabelMapper mapper) {
    // This constructs the use case from resolved values, so callers that already hold the
    // dependencies can skip the providers entirely.
    return new GetProfileSettingsUseCaseImpl(dispatchers, repository, mapper);
  }
}
