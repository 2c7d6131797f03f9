/*
 * Supplies a GamificationAPI to Dagger by asking its provider for a Moon on every get() call and
 * handing that Moon to DataSourceModule.INSTANCE.provideProfileSocketAPI.
 */
package app.dranevik.feature.gamification.impl;

import app.dranevik.feature.gamification.api.GamificationAPI;
import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideProfileSocketAPIFactory implements Factory<GamificationAPI> {
  private final Provider<Moon> moonProvider;

  public DataSourceModule_ProvideProfileSocketAPIFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public GamificationAPI get() {
    return provideProfileSocketAPI(moonProvider.get());
  }

  public static DataSourceModule_ProvideProfileSocketAPIFactory create(Provider<Moon> moonProvider) {
    return new DataSourceModule_ProvideProfileSocketAPIFactory(moonProvider);
  }

  public static GamificationAPI provideProfileSocketAPI(Moon moon) {
    // checkNotNullFromProvides throws if the module method returns null, so a null GamificationAPI
    // never reaches anything that depends on it.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideProfileSocketAPI(moon));
  }
}
