/*
 * Supplies BannerStaticAdsRepositoryImpl to Dagger by combining a BannerStaticAdsAPI with a
 * CoroutineDispatchers value, each read from its provider when get() runs. create() wires the
 * providers in, and newInstance, which get() also uses, builds the repository from ready values.
 */
package app.dranevik.feature.ads.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.ads.api.network.BannerStaticAdsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerStaticAdsRepositoryImpl_Factory implements Factory<BannerStaticAdsRepositoryImpl> {
  private final Provider<BannerStaticAdsAPI> apiProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public BannerStaticAdsRepositoryImpl_Factory(Provider<BannerStaticAdsAPI> apiProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.apiProvider = apiProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BannerStaticAdsRepositoryImpl get() {
    // Every call constructs a new repository; the API is requested before the dispatchers,
    // matching the constructor's parameter order.
    return newInstance(apiProvider.get(), dispatchersProvider.get());
  }

  public static BannerStaticAdsRepositoryImpl_Factory create(
      Provider<BannerStaticAdsAPI> apiProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new BannerStaticAdsRepositoryImpl_Factory(apiProvider, dispatchersProvider);
  }

  public static BannerStaticAdsRepositoryImpl newInstance(BannerStaticAdsAPI api,
      CoroutineDispatchers dispatchers) {
    return new BannerStaticAdsRepositoryImpl(api, dispatchers);
  }
}
