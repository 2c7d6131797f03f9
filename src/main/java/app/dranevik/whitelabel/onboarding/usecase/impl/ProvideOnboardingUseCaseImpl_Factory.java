/*
 * Wires ProvideOnboardingUseCaseImpl into Dagger. It reads dispatchers, an onboarding repository
 * and an onboarding mapper from providers and passes them to the constructor. create builds the
 * factory. get resolves each provider again on every call and delegates to newInstance. The mapper
 * type comes from the mapper's onboarding subpackage, unlike the other mappers used in this
 * package.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository;
import app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding.OnboardingMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideOnboardingUseCaseImpl_Factory implements Factory<ProvideOnboardingUseCaseImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<OnboardingRepository> repositoryProvider;

  private final Provider<OnboardingMapper> mapperProvider;

  /**
   * The three providers are fixed for the factory's lifetime because the fields are final.
   */
  public ProvideOnboardingUseCaseImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<OnboardingRepository> repositoryProvider,
      Provider<OnboardingMapper> mapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProvideOnboardingUseCaseImpl get() {
    // Each call builds a new use case, even when the providers hand back the same dependency
    // objects.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static ProvideOnboardingUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<OnboardingRepository> repositoryProvider, Provider<OnboardingMapper> mapperProvider) {
    return new ProvideOnboardingUseCaseImpl_Factory(dispatchersProvider, repositoryProvider, mapperProvider);
  }

  public static ProvideOnboardingUseCaseImpl newInstance(CoroutineDispatchers dispatchers,
      OnboardingRepository repository, OnboardingMapper mapper) {
    return new ProvideOnboardingUseCaseImpl(dispatchers, repository, mapper);
  }
}
