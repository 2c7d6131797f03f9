/*
 * Supplies a DashboardSponsorAdsAPI to Dagger by taking a Moon from its provider on each get() and
 * passing it to the shared AdsDataSourceModule INSTANCE.
 */
package app.dranevik.feature.ads.impl.di;

import app.dranevik.feature.ads.api.network.DashboardSponsorAdsAPI;
import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsDataSourceModule_ProvideAdsSocketAPIFactory implements Factory<DashboardSponsorAdsAPI> {
  private final Provider<Moon> moonProvider;

  public AdsDataSourceModule_ProvideAdsSocketAPIFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public DashboardSponsorAdsAPI get() {
    // The Moon is resolved here, not in the constructor, so building this factory never forces the
    // Moon binding.
    return provideAdsSocketAPI(moonProvider.get());
  }

  public static AdsDataSourceModule_ProvideAdsSocketAPIFactory create(
      Provider<Moon> moonProvider) {
    return new AdsDataSourceModule_ProvideAdsSocketAPIFactory(moonProvider);
  }

  public static DashboardSponsorAdsAPI provideAdsSocketAPI(Moon moon) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(AdsDataSourceModule.INSTANCE.provideAdsSocketAPI(moon));
  }
}
