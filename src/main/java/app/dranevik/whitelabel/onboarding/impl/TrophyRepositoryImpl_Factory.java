/*
 * Creates TrophyRepositoryImpl for Dagger from four providers: dispatchers, the app-info source,
 * the trophy store and the onboarding API. Providers are captured at construction and consulted
 * only when get() runs, once each per call. newInstance builds the repository from the resolved
 * values. Unlike the other onboarding factories, the app-info source comes before the store here,
 * matching this repository's constructor.
 */
package app.dranevik.whitelabel.onboarding.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.onboarding.api.TrophyStore;
import app.dranevik.whitelabel.onboarding.impl.network.OnboardAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrophyRepositoryImpl_Factory implements Factory<TrophyRepositoryImpl> {
  private final Provider<CoroutineDispatchers> dispatcherProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<TrophyStore> trophyStoreProvider;

  private final Provider<OnboardAPI> apiProvider;

  /**
   * This parameter order, with the app-info source second and the trophy store third, repeats in
   * create, get() and newInstance. Keep the four in step if the repository constructor changes.
   */
  public TrophyRepositoryImpl_Factory(Provider<CoroutineDispatchers> dispatcherProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<TrophyStore> trophyStoreProvider,
      Provider<OnboardAPI> apiProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.trophyStoreProvider = trophyStoreProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TrophyRepositoryImpl get() {
    // Every call yields a distinct TrophyRepositoryImpl. Providers resolve left to right, so a
    // failing trophy store provider stops the call after the dispatcher and app-info source are
    // already fetched.
    return newInstance(dispatcherProvider.get(), appInfoSourceProvider.get(), trophyStoreProvider.get(), apiProvider.get());
  }

  public static TrophyRepositoryImpl_Factory create(
      Provider<CoroutineDispatchers> dispatcherProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<TrophyStore> trophyStoreProvider,
      Provider<OnboardAPI> apiProvider) {
    return new TrophyRepositoryImpl_Factory(dispatcherProvider, appInfoSourceProvider, trophyStoreProvider, apiProvider);
  }

  public static TrophyRepositoryImpl newInstance(CoroutineDispatchers dispatcher,
      AppInfoSource appInfoSource, TrophyStore trophyStore, OnboardAPI api) {
    return new TrophyRepositoryImpl(dispatcher, appInfoSource, trophyStore, api);
  }
}
