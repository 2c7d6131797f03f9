/*
 * Supplies PostAPI to the dependency graph: get takes a Moon from the held provider and passes it
 * to the module's provideChatApi.
 */
package app.dranevik.feature.groups.impl.di;

import app.dranevik.feature.groups.api.PostAPI;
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
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null PostAPI is reported at this binding rather than at a later use.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideChatApi(moon));
  }
}
