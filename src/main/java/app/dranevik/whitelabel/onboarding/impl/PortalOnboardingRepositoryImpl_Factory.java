/*
 * Builds PortalOnboardingRepositoryImpl objects for Dagger from three providers: coroutine
 * dispatchers, the portal onboarding store and the onboarding network API. The constructor and
 * create only capture the providers, and nothing is resolved until get() runs. get() asks each
 * provider once, in constructor order, and passes the results to newInstance, which is the one
 * place that calls the repository constructor.
 */
package app.dranevik.whitelabel.onboarding.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.PortalOnboardingStore;
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortalOnboardingRepositoryImpl_Factory implements Factory<PortalOnboardingRepositoryImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<PortalOnboardingStore> storeProvider;

  private final Provider<OnboardAPI> apiProvider;

  public PortalOnboardingRepositoryImpl_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PortalOnboardingStore> storeProvider, Provider<OnboardAPI> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.storeProvider = storeProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PortalOnboardingRepositoryImpl get() {
    // Each call constructs a new repository, but whether the three dependencies are shared between
    // calls is decided by how their providers are scoped, not here.
    return newInstance(dispatchersProvider.get(), storeProvider.get(), apiProvider.get());
  }

  public static PortalOnboardingRepositoryImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PortalOnboardingStore> storeProvider, Provider<OnboardAPI> apiProvider) {
    return new PortalOnboardingRepositoryImpl_Factory(dispatchersProvider, storeProvider, apiProvider);
  }

  public static PortalOnboardingRepositoryImpl newInstance(CoroutineDispatchers dispatchers,
      PortalOnboardingStore store, OnboardAPI api) {
    return new PortalOnboardingRepositoryImpl(dispatchers, store, api);
  }
}
