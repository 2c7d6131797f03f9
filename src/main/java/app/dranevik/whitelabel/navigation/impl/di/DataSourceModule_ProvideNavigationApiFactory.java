/*
 * Supplies NavigationAPI to Dagger by resolving a Moon from its provider and delegating
 * construction to the DataSourceModule singleton.
 */
package app.dranevik.whitelabel.navigation.impl.di;

import app.dranevik.moon.Moon;
import app.dranevik.whitelabel.navigation.impl.network.NavigationAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideNavigationApiFactory implements Factory<NavigationAPI> {
  private final Provider<Moon> moonProvider;

  public DataSourceModule_ProvideNavigationApiFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public NavigationAPI get() {
    return provideNavigationApi(moonProvider.get());
  }

  public static DataSourceModule_ProvideNavigationApiFactory create(Provider<Moon> moonProvider) {
    return new DataSourceModule_ProvideNavigationApiFactory(moonProvider);
  }

  public static NavigationAPI provideNavigationApi(Moon moon) {
    // checkNotNullFromProvides throws if the module returns null, so a missing API fails here at
    // injection time instead of later at first use.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideNavigationApi(moon));
  }
}
