/*
 * Supplies IntegrationUseCaseImpl instances to Dagger from three providers: a mapper, coroutine
 * dispatchers and an integration repository. create wraps the providers in a factory, and get
 * pulls one value from each provider on every call and passes them to newInstance. newInstance
 * calls the constructor directly, so code that already holds the three objects can skip the
 * providers. The factory keeps no state besides the providers it was given.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.IntegrationRepository;
import app.dranevik.whitelabel.onboarding.usecase.mapper.IntegrationMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegrationUseCaseImpl_Factory implements Factory<IntegrationUseCaseImpl> {
  private final Provider<IntegrationMapper> mapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<IntegrationRepository> integrationRepositoryProvider;

  public IntegrationUseCaseImpl_Factory(Provider<IntegrationMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<IntegrationRepository> integrationRepositoryProvider) {
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.integrationRepositoryProvider = integrationRepositoryProvider;
  }

  @Override
  public IntegrationUseCaseImpl get() {
    // Arguments must follow the constructor's order (mapper, dispatchers, repository). Each get
    // returns a new use case, while whether its dependencies are shared depends on how each
    // provider is scoped.
    return newInstance(mapperProvider.get(), dispatchersProvider.get(), integrationRepositoryProvider.get());
  }

  public static IntegrationUseCaseImpl_Factory create(
      Provider<IntegrationMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<IntegrationRepository> integrationRepositoryProvider) {
    return new IntegrationUseCaseImpl_Factory(mapperProvider, dispatchersProvider, integrationRepositoryProvider);
  }

  public static IntegrationUseCaseImpl newInstance(IntegrationMapper mapper,
      CoroutineDispatchers dispatchers, IntegrationRepository integrationRepository) {
    // Any null argument is passed through unchanged.
    return new IntegrationUseCaseImpl(mapper, dispatchers, integrationRepository);
  }
}
