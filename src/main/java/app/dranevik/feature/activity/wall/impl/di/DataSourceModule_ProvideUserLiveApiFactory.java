/*
 * Wraps DataSourceModule.provideUserLiveApi as a Dagger Factory for UserLiveApi, the type
 * UserLiveRemoteRepositoryImpl_Factory consumes. Each get() resolves the Moon provider and asks
 * the module for the API through the static helper.
 */
package app.dranevik.feature.activity.wall.impl.di;

import app.dranevik.feature.activity.wall.impl.datasource.remote.api.UserLiveApi;
import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideUserLiveApiFactory implements Factory<UserLiveApi> {
  private final Provider<Moon> moonProvider;

  public DataSourceModule_ProvideUserLiveApiFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public UserLiveApi get() {
    return provideUserLiveApi(moonProvider.get());
  }

  public static DataSourceModule_ProvideUserLiveApiFactory create(Provider<Moon> moonProvider) {
    return new DataSourceModule_ProvideUserLiveApiFactory(moonProvider);
  }

  public static UserLiveApi provideUserLiveApi(Moon moon) {
    // A null from the module is rejected here with an exception, so consumers never receive a null
    // UserLiveApi.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideUserLiveApi(moon));
  }
}
