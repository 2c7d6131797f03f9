/*
 * Exposes DataSourceModule's provideChatApi binding as a Dagger factory for PostAPI: get asks the
 * Moon provider for a value, and the static provideChatApi forwards it to the module's INSTANCE
 * and checks the result.
 */
package app.dranevik.feature.post.impl.di;

import app.dranevik.feature.post.impl.datasource.remote.service.PostAPI;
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
    // A null from the module method fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideChatApi(moon));
  }
}
