/*
 * Provides DashboardSponsorAdsRepositoryImpl instances for Dagger by pairing a
 * DashboardSponsorAdsAPI with CoroutineDispatchers. Both come from providers that are queried only
 * inside get(), so building the factory through create() touches no dependency. newInstance skips
 * providers entirely for callers that already hold the two values.
 */
package app.dranevik.feature.ads.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.ads.api.network.DashboardSponsorAdsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardSponsorAdsRepositoryImpl_Factory implements Factory<DashboardSponsorAdsRepositoryImpl> {
  private final Provider<DashboardSponsorAdsAPI> apiProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public DashboardSponsorAdsRepositoryImpl_Factory(Provider<DashboardSponsorAdsAPI> apiProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.apiProvider = apiProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DashboardSponsorAdsRepositoryImpl get() {
    // Each call produces a fresh repository, so any sharing of one instance has to be arranged
    // outside this factory.
    return newInstance(apiProvider.get(), dispatchersProvider.get());
  }

  public static DashboardSponsorAdsRepositoryImpl_Factory create(
      Provider<DashboardSponsorAdsAPI> apiProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DashboardSponsorAdsRepositoryImpl_Factory(apiProvider, dispatchersProvider);
  }

  public static DashboardSponsorAdsRepositoryImpl newInstance(DashboardSponsorAdsAPI api,
      CoroutineDispatchers dispatchers) {
    return new DashboardSponsorAdsRepositoryImpl(api, dispatchers);
  }
}
