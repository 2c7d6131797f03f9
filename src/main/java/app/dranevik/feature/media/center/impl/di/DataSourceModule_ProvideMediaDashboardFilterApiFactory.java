/*
 * Dagger factory that supplies MediaCenterWhiteLabelSocketAPI. On every get() call it passes a
 * Moon from its provider to DataSourceModule.INSTANCE.provideMediaDashboardFilterApi. Despite that
 * method name, the bound type is the socket API.
 */
package app.dranevik.feature.media.center.impl.di;

import app.dranevik.feature.media.center.impl.datasource.remote.api.MediaCenterWhiteLabelSocketAPI;
import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideMediaDashboardFilterApiFactory implements Factory<MediaCenterWhiteLabelSocketAPI> {
  private final Provider<Moon> moonProvider;

  public DataSourceModule_ProvideMediaDashboardFilterApiFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public MediaCenterWhiteLabelSocketAPI get() {
    return provideMediaDashboardFilterApi(moonProvider.get());
  }

  public static DataSourceModule_ProvideMediaDashboardFilterApiFactory create(
      Provider<Moon> moonProvider) {
    return new DataSourceModule_ProvideMediaDashboardFilterApiFactory(moonProvider);
  }

  public static MediaCenterWhiteLabelSocketAPI provideMediaDashboardFilterApi(Moon moon) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideMediaDashboardFilterApi(moon));
  }
}
