/*
 * Exposes DataSourceModule's provideChatApi method, whose return type is PostAPI, as a Dagger
 * Factory built from a Moon provider.
 */
package app.dranevik.feature.activity.wall.impl.di;

import app.dranevik.feature.activity.wall.impl.datasource.remote.api.PostAPI;
import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideChatApiFactory implements Factory<PostAPI> {
  private final Provider<Moon> moonProvider;

  public DataSourceModule_ProvideChatApiFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public PostAPI get() {
    return provideChatApi(moonProvider.get());
  }

  public static DataSourceModule_ProvideChatApiFactory create(Provider<Moon> moonProvider) {
    return new DataSourceModule_ProvideChatApiFactory(moonProvider);
  }

  public static PostAPI provideChatApi(Moon moon) {
    // The module is reached through its static INSTANCE field. A null result makes
    // checkNotNullFromProvides throw, so consumers such as PostRemoteRepositoryImpl never receive
    // a null PostAPI.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideChatApi(moon));
  }
}
