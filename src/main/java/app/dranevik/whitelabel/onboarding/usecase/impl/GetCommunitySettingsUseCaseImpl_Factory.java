/*
 * Produces GetCommunitySettingsUseCaseImpl for Dagger. The providers hold coroutine dispatchers, a
 * CommunityImpactSettingsRepository and a community mapper, and they are fixed when the factory is
 * made. On each get call the three providers are resolved and their values go through newInstance
 * into the use case constructor.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.CommunityImpactSettingsRepository;
import app.dranevik.whitelabel.onboarding.usecase.mapper.CommunityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCommunitySettingsUseCaseImpl_Factory implements Factory<GetCommunitySettingsUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<CommunityImpactSettingsRepository> repositoryProvider;

  private final Provider<CommunityMapper> mapperProvider;

  public GetCommunitySettingsUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CommunityImpactSettingsRepository> repositoryProvider,
      Provider<CommunityMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetCommunitySettingsUseCaseImpl get() {
    // Nothing is memoized: every invocation reads each provider again and returns a separate use
    // case object.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static GetCommunitySettingsUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CommunityImpactSettingsRepository> repositoryProvider,
      Provider<CommunityMapper> mapperProvider) {
    return new GetCommunitySettingsUseCaseImpl_Factory(dispatchersProvider, repositoryProvider, mapperProvider);
  }

  public static GetCommunitySettingsUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      CommunityImpactSettingsRepository repository, CommunityMapper mapper) {
    // Static construction path that takes already resolved dependencies, ordered dispatchers,
    // repository, mapper as the constructor expects.
    return new GetCommunitySettingsUseCaseImpl(dispatchers, repository, mapper);
  }
}
