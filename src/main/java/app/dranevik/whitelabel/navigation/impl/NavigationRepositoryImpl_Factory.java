/*
 * Creates NavigationRepositoryImpl for the injector from four providers: coroutine dispatchers, a
 * NavigationStore, a NavigationAPI and an AppInfoSource. create stores the providers. Each get
 * call asks every provider for a value and forwards them to newInstance, which only calls the
 * constructor and can be used directly when all four dependencies are already built.
 */
package app.dranevik.whitelabel.navigation.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.navigation.api.NavigationStore;
import app.dranevik.whitelabel.navigation.impl.network.NavigationAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationRepositoryImpl_Factory implements Factory<NavigationRepositoryImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<NavigationStore> storeProvider;

  private final Provider<NavigationAPI> apiProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  public NavigationRepositoryImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NavigationStore> storeProvider, Provider<NavigationAPI> apiProvider,
      Provider<AppInfoSource> appInfoSourceProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.storeProvider = storeProvider;
    this.apiProvider = apiProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
  }

  @Override
  public NavigationRepositoryImpl get() {
    // Dependencies are resolved on each get call rather than when the factory is created, so a
    // provider that fails surfaces its error here, when the repository is first requested.
    return newInstance(dispatchersProvider.get(), storeProvider.get(), apiProvider.get(), appInfoSourceProvider.get());
  }

  public static NavigationRepositoryImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NavigationStore> storeProvider, Provider<NavigationAPI> apiProvider,
      Provider<AppInfoSource> appInfoSourceProvider) {
    return new NavigationRepositoryImpl_Factory(dispatchersProvider, storeProvider, apiProvider, appInfoSourceProvider);
  }

  /**
   * The parameter order matches the repository constructor exactly, so any change to that
   * constructor must be mirrored here and in get.
   */
  public static NavigationRepositoryImpl newInstance(CoroutineDispatchers dispatchers,
      NavigationStore store, NavigationAPI api, AppInfoSource appInfoSource) {
    return new NavigationRepositoryImpl(dispatchers, store, api, appInfoSource);
  }
}
