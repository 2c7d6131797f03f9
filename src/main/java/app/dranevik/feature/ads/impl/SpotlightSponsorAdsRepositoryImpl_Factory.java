/*
 * Builds SpotlightSponsorAdsRepositoryImpl objects for Dagger: the factory holds two providers,
 * and each get() asks both for a value and passes them to the repository constructor through
 * newInstance.
 */
package app.dranevik.feature.ads.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.ads.api.network.SpotlightSponsorAdsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotlightSponsorAdsRepositoryImpl_Factory implements Factory<SpotlightSponsorAdsRepositoryImpl> {
  private final Provider<SpotlightSponsorAdsAPI> apiProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public SpotlightSponsorAdsRepositoryImpl_Factory(Provider<SpotlightSponsorAdsAPI> apiProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.apiProvider = apiProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SpotlightSponsorAdsRepositoryImpl get() {
    // The providers are queried on every call with no caching here, so whether instances are
    // shared depends on how those providers are scoped.
    return newInstance(apiProvider.get(), dispatchersProvider.get());
  }

  public static SpotlightSponsorAdsRepositoryImpl_Factory create(
      Provider<SpotlightSponsorAdsAPI> apiProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SpotlightSponsorAdsRepositoryImpl_Factory(apiProvider, dispatchersProvider);
  }

  /**
   * Takes ready dependencies instead of providers, so callers holding both can build the
   * repository directly.
   */
  public static SpotlightSponsorAdsRepositoryImpl newInstance(SpotlightSponsorAdsAPI api,
      CoroutineDispatchers dispatchers) {
    return new SpotlightSponsorAdsRepositoryImpl(api, dispatchers);
  }
}
