/*
 * Creates LeaderboardSponsorAdsRepositoryImpl for Dagger from a LeaderboardSponsorAdsAPI and
 * CoroutineDispatchers, each pulled from its provider at the moment get() is called. The static
 * create() only stores the providers, and get() leaves construction to newInstance, which passes
 * the two values straight to the constructor.
 */
package app.dranevik.feature.ads.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.ads.api.network.LeaderboardSponsorAdsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderboardSponsorAdsRepositoryImpl_Factory implements Factory<LeaderboardSponsorAdsRepositoryImpl> {
  private final Provider<LeaderboardSponsorAdsAPI> apiProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public LeaderboardSponsorAdsRepositoryImpl_Factory(Provider<LeaderboardSponsorAdsAPI> apiProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.apiProvider = apiProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LeaderboardSponsorAdsRepositoryImpl get() {
    // Nothing is cached here: each call resolves both providers again and returns a new
    // repository.
    return newInstance(apiProvider.get(), dispatchersProvider.get());
  }

  public static LeaderboardSponsorAdsRepositoryImpl_Factory create(
      Provider<LeaderboardSponsorAdsAPI> apiProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new LeaderboardSponsorAdsRepositoryImpl_Factory(apiProvider, dispatchersProvider);
  }

  public static LeaderboardSponsorAdsRepositoryImpl newInstance(LeaderboardSponsorAdsAPI api,
      CoroutineDispatchers dispatchers) {
    return new LeaderboardSponsorAdsRepositoryImpl(api, dispatchers);
  }
}
