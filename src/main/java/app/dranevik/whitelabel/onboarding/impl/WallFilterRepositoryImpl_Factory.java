/*
 * Provides WallFilterRepositoryImpl to Dagger from four providers: dispatchers, the wall-filter
 * store, the app-info source and the onboarding API. The providers are held from construction and
 * read only when get() is invoked, each exactly once per call. The resolved values go to
 * newInstance, which is the only code here that calls the repository constructor. newInstance can
 * also be used on its own with ready dependencies.
 */
package app.dranevik.whitelabel.onboarding.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.WallFilterStore;
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallFilterRepositoryImpl_Factory implements Factory<WallFilterRepositoryImpl> {
  private final Provider<CoroutineDispatchers> dispatcherProvider;

  private final Provider<WallFilterStore> wallFilterStoreProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<OnboardAPI> apiProvider;

  /**
   * Capturing providers instead of values defers creating the store, source and API until get().
   * Instance sharing between repositories therefore depends on the providers' scoping.
   */
  public WallFilterRepositoryImpl_Factory(Provider<CoroutineDispatchers> dispatcherProvider,
      Provider<WallFilterStore> wallFilterStoreProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<OnboardAPI> apiProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.wallFilterStoreProvider = wallFilterStoreProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public WallFilterRepositoryImpl get() {
    // Each call returns a new WallFilterRepositoryImpl. Arguments resolve left to right, so if the
    // store provider throws, the app-info source and API are never requested.
    return newInstance(dispatcherProvider.get(), wallFilterStoreProvider.get(), appInfoSourceProvider.get(), apiProvider.get());
  }

  public static WallFilterRepositoryImpl_Factory create(
      Provider<CoroutineDispatchers> dispatcherProvider,
      Provider<WallFilterStore> wallFilterStoreProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<OnboardAPI> apiProvider) {
    return new WallFilterRepositoryImpl_Factory(dispatcherProvider, wallFilterStoreProvider, appInfoSourceProvider, apiProvider);
  }

  /**
   * The parameter order here must match both get() and the repository constructor. It mirrors
   * PostingSettingRepositoryImpl_Factory: dispatcher, store, app-info source, API.
   */
  public static WallFilterRepositoryImpl newInstance(CoroutineDispatchers dispatcher,
      WallFilterStore wallFilterStore, AppInfoSource appInfoSource, OnboardAPI api) {
    return new WallFilterRepositoryImpl(dispatcher, wallFilterStore, appInfoSource, api);
  }
}
