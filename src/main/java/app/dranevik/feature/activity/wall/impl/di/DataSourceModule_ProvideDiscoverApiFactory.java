/*
 * Turns DataSourceModule.provideDiscoverApi into a Dagger Factory for DiscoverAPI, the type that
 * DiscoverRemoteRepositoryImpl_Factory consumes. get() resolves the Moon provider and delegates to
 * the static provideDiscoverApi.
 */
package app.dranevik.feature.activity.wall.impl.di;

import app.dranevik.feature.activity.wall.impl.datasource.remote.api.DiscoverAPI;
import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideDiscoverApiFactory implements Factory<DiscoverAPI> {
  private final Provider<Moon> moonProvider;

  public DataSourceModule_ProvideDiscoverApiFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public DiscoverAPI get() {
    return provideDiscoverApi(moonProvider.get());
  }

  public static DataSourceModule_ProvideDiscoverApiFactory create(Provider<Moon> moonProvider) {
    return new DataSourceModule_ProvideDiscoverApiFactory(moonProvider);
  }

  public static DiscoverAPI provideDiscoverApi(Moon moon) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing DiscoverAPI
    // fails at injection time rather than later inside the repository.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideDiscoverApi(moon));
  }
}
