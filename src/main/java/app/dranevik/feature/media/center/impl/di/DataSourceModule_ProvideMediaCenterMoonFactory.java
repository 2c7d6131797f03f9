/*
 * Dagger factory that supplies MediaCenterAPI. It calls
 * DataSourceModule.INSTANCE.provideMediaCenterMoon with a Moon taken from the injected provider on
 * each get() call.
 */
package app.dranevik.feature.media.center.impl.di;

import app.dranevik.feature.media.center.impl.datasource.remote.api.MediaCenterAPI;
import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideMediaCenterMoonFactory implements Factory<MediaCenterAPI> {
  private final Provider<Moon> moonProvider;

  public DataSourceModule_ProvideMediaCenterMoonFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public MediaCenterAPI get() {
    return provideMediaCenterMoon(moonProvider.get());
  }

  public static DataSourceModule_ProvideMediaCenterMoonFactory create(
      Provider<Moon> moonProvider) {
    return new DataSourceModule_ProvideMediaCenterMoonFactory(moonProvider);
  }

  public static MediaCenterAPI provideMediaCenterMoon(Moon moon) {
    // If the module method returns null, checkNotNullFromProvides throws instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideMediaCenterMoon(moon));
  }
}
