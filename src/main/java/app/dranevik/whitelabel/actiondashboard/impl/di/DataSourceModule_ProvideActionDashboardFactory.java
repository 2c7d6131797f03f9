/*
 * Supplies ActionDashboardAPI to Dagger. It fetches a Moon from its provider on each get() and
 * passes it to DataSourceModule's provideActionDashboard.
 */
package app.dranevik.whitelabel.actiondashboard.impl.di;

import app.dranevik.moon.Moon;
import app.dranevik.whitelabel.actiondashboard.impl.ActionDashboardAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideActionDashboardFactory implements Factory<ActionDashboardAPI> {
  private final Provider<Moon> moonProvider;

  public DataSourceModule_ProvideActionDashboardFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public ActionDashboardAPI get() {
    return provideActionDashboard(moonProvider.get());
  }

  public static DataSourceModule_ProvideActionDashboardFactory create(Provider<Moon> moonProvider) {
    return new DataSourceModule_ProvideActionDashboardFactory(moonProvider);
  }

  public static ActionDashboardAPI provideActionDashboard(Moon moon) {
    // checkNotNullFromProvides throws if the module returns null, so a null API fails here instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideActionDashboard(moon));
  }
}
