/*
 * Supplies a BannerStaticAdsAPI to Dagger by taking a Moon from its provider on each get() and
 * passing it to the shared AdsDataSourceModule INSTANCE.
 */
package app.dranevik.feature.ads.impl.di;

import app.dranevik.feature.ads.api.network.BannerStaticAdsAPI;
import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsDataSourceModule_ProvideBannerAdsAPIFactory implements Factory<BannerStaticAdsAPI> {
  private final Provider<Moon> moonProvider;

  public AdsDataSourceModule_ProvideBannerAdsAPIFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public BannerStaticAdsAPI get() {
    // The Moon is resolved only when an API is requested; the constructor and create() just store
    // the provider.
    return provideBannerAdsAPI(moonProvider.get());
  }

  public static AdsDataSourceModule_ProvideBannerAdsAPIFactory create(Provider<Moon> moonProvider) {
    return new AdsDataSourceModule_ProvideBannerAdsAPIFactory(moonProvider);
  }

  public static BannerStaticAdsAPI provideBannerAdsAPI(Moon moon) {
    // A null result from the module method makes checkNotNullFromProvides throw rather than return
    // null.
    return Preconditions.checkNotNullFromProvides(AdsDataSourceModule.INSTANCE.provideBannerAdsAPI(moon));
  }
}
