/*
 * Supplies GroupSocketAPI to the dependency graph: each get call takes a Moon from the held
 * provider and passes it to the module's providesSocketAPI.
 */
package app.dranevik.feature.groups.impl.di;

import app.dranevik.feature.groups.api.GroupSocketAPI;
import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvidesSocketAPIFactory implements Factory<GroupSocketAPI> {
  private final Provider<Moon> moonProvider;

  public DataSourceModule_ProvidesSocketAPIFactory(Provider<Moon> moonProvider) {
    this.moonProvider = moonProvider;
  }

  @Override
  public GroupSocketAPI get() {
    // The Moon is fetched on every call rather than once in the constructor, so the Moon
    // provider's scoping decides whether one instance is shared.
    return providesSocketAPI(moonProvider.get());
  }

  public static DataSourceModule_ProvidesSocketAPIFactory create(Provider<Moon> moonProvider) {
    return new DataSourceModule_ProvidesSocketAPIFactory(moonProvider);
  }

  public static GroupSocketAPI providesSocketAPI(Moon moon) {
    // A null result from providesSocketAPI makes checkNotNullFromProvides throw a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.providesSocketAPI(moon));
  }
}
