/*
 * Builds AppSetupRepositoryImpl objects for Dagger from four providers: coroutine dispatchers, an
 * app info source, a setup store and an API client. create only stores the providers, and nothing
 * is resolved until get runs. The factory keeps no instance, so each get call builds a new
 * repository.
 */
package app.dranevik.whitelabel.appsetup.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.appsetup.api.AppSetupStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSetupRepositoryImpl_Factory implements Factory<AppSetupRepositoryImpl> {
  /**
   * All four providers are held in the repository constructor's argument order, which get and
   * newInstance follow.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<AppSetupStore> storeProvider;

  private final Provider<AppSetupAPI> apiProvider;

  public AppSetupRepositoryImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<AppSetupStore> storeProvider,
      Provider<AppSetupAPI> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.storeProvider = storeProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AppSetupRepositoryImpl get() {
    // The providers are asked for their values in field order on every call.
    return newInstance(dispatchersProvider.get(), appInfoSourceProvider.get(), storeProvider.get(), apiProvider.get());
  }

  public static AppSetupRepositoryImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<AppSetupStore> storeProvider,
      Provider<AppSetupAPI> apiProvider) {
    return new AppSetupRepositoryImpl_Factory(dispatchersProvider, appInfoSourceProvider, storeProvider, apiProvider);
  }

  /**
   * Builds the repository from dependencies that are already resolved, with no providers involved.
   */
  public static AppSetupRepositoryImpl newInstance(CoroutineDispatchers dispatchers,
      AppInfoSource appInfoSource, AppSetupStore store, AppSetupAPI api) {
    return new AppSetupRepositoryImpl(dispatchers, appInfoSource, store, api);
  }
}
