/*
 * Builds GroupRepositoryImpl objects for the dependency graph from three providers: a
 * GroupSocketAPI, CoroutineDispatchers and an AppInfoSource. The constructor only stores the
 * providers. get resolves all three and passes them to newInstance, which calls the repository
 * constructor directly.
 */
package app.dranevik.feature.groups.impl.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.groups.api.GroupSocketAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupRepositoryImpl_Factory implements Factory<GroupRepositoryImpl> {
  private final Provider<GroupSocketAPI> socketProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  public GroupRepositoryImpl_Factory(Provider<GroupSocketAPI> socketProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppInfoSource> appInfoSourceProvider) {
    this.socketProvider = socketProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
  }

  @Override
  public GroupRepositoryImpl get() {
    // Dependencies are resolved on each call, in constructor order, so every call builds a new
    // GroupRepositoryImpl. Sharing one instance is left to any scoping applied around this
    // factory.
    return newInstance(socketProvider.get(), dispatchersProvider.get(), appInfoSourceProvider.get());
  }

  public static GroupRepositoryImpl_Factory create(Provider<GroupSocketAPI> socketProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppInfoSource> appInfoSourceProvider) {
    return new GroupRepositoryImpl_Factory(socketProvider, dispatchersProvider, appInfoSourceProvider);
  }

  public static GroupRepositoryImpl newInstance(GroupSocketAPI socketAPI,
      CoroutineDispatchers dispatchers, AppInfoSource appInfoSource) {
    return new GroupRepositoryImpl(socketAPI, dispatchers, appInfoSource);
  }
}
