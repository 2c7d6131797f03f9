/*
 * Dagger factory that obtains the NotificationCenterAPI from DataSourceModule's
 * provideNotification, feeding it the Moon taken from its provider.
 */
package app.dranevik.feature.datasource_impl.datasource.remote.di;

import app.dranevik.feature.datasource_impl.datasource.remote.api.NotificationCenterAPI;
import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideNotificationFactory implements Factory<NotificationCenterAPI> {
  private final Provider<Moon> moonProvider;

  public DataSourceModule_ProvideNotificationFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public NotificationCenterAPI get() {
    // Each get() fetches a Moon and calls the module again, so nothing is cached here.
    return provideNotification(moonProvider.get());
  }

  public static DataSourceModule_ProvideNotificationFactory create(Provider<Moon> moonProvider) {
    return new DataSourceModule_ProvideNotificationFactory(moonProvider);
  }

  public static NotificationCenterAPI provideNotification(Moon moon) {
    // A null result from the module method makes this throw instead of injecting null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideNotification(moon));
  }
}
