/*
 * Supplies a LiveCountApi to Dagger by asking its provider for a Moon on every get() call and
 * handing that Moon to DataSourceModule.INSTANCE.provideLiveCountSocketAPI.
 */
package app.dranevik.feature.gamification.impl;

import app.dranevik.feature.gamification.api.LiveCountApi;
import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideLiveCountSocketAPIFactory implements Factory<LiveCountApi> {
  private final Provider<Moon> moonProvider;

  public DataSourceModule_ProvideLiveCountSocketAPIFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public LiveCountApi get() {
    return provideLiveCountSocketAPI(moonProvider.get());
  }

  public static DataSourceModule_ProvideLiveCountSocketAPIFactory create(
      Provider<Moon> moonProvider) {
    return new DataSourceModule_ProvideLiveCountSocketAPIFactory(moonProvider);
  }

  public static LiveCountApi provideLiveCountSocketAPI(Moon moon) {
    // checkNotNullFromProvides throws if the module method returns null, so a null LiveCountApi
    // never reaches anything that depends on it.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideLiveCountSocketAPI(moon));
  }
}
