/*
 * Supplies a SpotlightSponsorAdsAPI to Dagger by resolving a Moon from its provider on each get()
 * and passing it to the shared AdsDataSourceModule INSTANCE.
 */
package app.dranevik.feature.ads.impl.di;

import app.dranevik.feature.ads.api.network.SpotlightSponsorAdsAPI;
import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsDataSourceModule_ProvideSpotlightAdsAPIFactory implements Factory<SpotlightSponsorAdsAPI> {
  private final Provider<Moon> moonProvider;

  public AdsDataSourceModule_ProvideSpotlightAdsAPIFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public SpotlightSponsorAdsAPI get() {
    // The Moon is fetched per call, so this factory holds no API or Moon instance of its own.
    return provideSpotlightAdsAPI(moonProvider.get());
  }

  public static AdsDataSourceModule_ProvideSpotlightAdsAPIFactory create(
      Provider<Moon> moonProvider) {
    return new AdsDataSourceModule_ProvideSpotlightAdsAPIFactory(moonProvider);
  }

  public static SpotlightSponsorAdsAPI provideSpotlightAdsAPI(Moon moon) {
    // A null return from provideSpotlightAdsAPI is turned into an exception by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AdsDataSourceModule.INSTANCE.provideSpotlightAdsAPI(moon));
  }
}
