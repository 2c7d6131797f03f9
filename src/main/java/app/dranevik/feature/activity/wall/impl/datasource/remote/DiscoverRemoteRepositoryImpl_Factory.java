/*
 * Builds DiscoverRemoteRepositoryImpl instances for Dagger from a DiscoverAPI and
 * CoroutineDispatchers, each taken from its own Provider. The constructor only stores the
 * providers. get() resolves both and hands them to newInstance, which is the only place the
 * repository constructor is called.
 */
package app.dranevik.feature.activity.wall.impl.datasource.remote;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.activity.wall.impl.datasource.remote.api.DiscoverAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverRemoteRepositoryImpl_Factory implements Factory<DiscoverRemoteRepositoryImpl> {
  private final Provider<DiscoverAPI> discoverAPIProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public DiscoverRemoteRepositoryImpl_Factory(Provider<DiscoverAPI> discoverAPIProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.discoverAPIProvider = discoverAPIProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DiscoverRemoteRepositoryImpl get() {
    // Each call resolves both providers afresh, left to right, and builds a new repository;
    // whether calls share dependencies depends on how those providers are bound.
    return newInstance(discoverAPIProvider.get(), dispatchersProvider.get());
  }

  public static DiscoverRemoteRepositoryImpl_Factory create(
      Provider<DiscoverAPI> discoverAPIProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DiscoverRemoteRepositoryImpl_Factory(discoverAPIProvider, dispatchersProvider);
  }

  public static DiscoverRemoteRepositoryImpl newInstance(DiscoverAPI discoverAPI,
      CoroutineDispatchers dispatchers) {
    return new DiscoverRemoteRepositoryImpl(discoverAPI, dispatchers);
  }
}
