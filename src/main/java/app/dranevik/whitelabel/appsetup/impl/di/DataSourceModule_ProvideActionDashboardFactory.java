/*
 * Supplies the AppSetupAPI binding by delegating to the DataSourceModule singleton object with a
 * Moon taken from the injected provider on each get call. The static method serves callers that
 * already hold a Moon.
 */
package app.dranevik.whitelabel.appsetup.impl.di;

import app.dranevik.moon.Moon;
import app.dranevik.whitelabel.appsetup.impl.AppSetupAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideActionDashboardFactory implements Factory<AppSetupAPI> {
  private final Provider<Moon> moonProvider;

  public DataSourceModule_ProvideActionDashboardFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public AppSetupAPI get() {
    return provideActionDashboard(moonProvider.get());
  }

  public static DataSourceModule_ProvideActionDashboardFactory create(
      Provider<Moon> moonProvider) {
    return new DataSourceModule_ProvideActionDashboardFactory(moonProvider);
  }

  public static AppSetupAPI provideActionDashboard(Moon moon) {
    // Throws at once if the module returns null, so a null API never reaches consumers.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideActionDashboard(moon));
  }
}
