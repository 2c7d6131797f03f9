/*
 * Supplies a LeaderboardSponsorAdsAPI to Dagger by resolving a Moon from its provider on every
 * get() and handing it to the shared AdsDataSourceModule INSTANCE.
 */
package app.dranevik.feature.ads.impl.di;

import app.dranevik.feature.ads.api.network.LeaderboardSponsorAdsAPI;
import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsDataSourceModule_ProvideLeaderboardAdsSocketAPIFactory implements Factory<LeaderboardSponsorAdsAPI> {
  private final Provider<Moon> moonProvider;

  public AdsDataSourceModule_ProvideLeaderboardAdsSocketAPIFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public LeaderboardSponsorAdsAPI get() {
    // Whether each call yields a fresh API or a shared one is decided by the module method and the
    // Moon binding, not by this factory.
    return provideLeaderboardAdsSocketAPI(moonProvider.get());
  }

  public static AdsDataSourceModule_ProvideLeaderboardAdsSocketAPIFactory create(
      Provider<Moon> moonProvider) {
    return new AdsDataSourceModule_ProvideLeaderboardAdsSocketAPIFactory(moonProvider);
  }

  public static LeaderboardSponsorAdsAPI provideLeaderboardAdsSocketAPI(Moon moon) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null API.
    return Preconditions.checkNotNullFromProvides(AdsDataSourceModule.INSTANCE.provideLeaderboardAdsSocketAPI(moon));
  }
}
