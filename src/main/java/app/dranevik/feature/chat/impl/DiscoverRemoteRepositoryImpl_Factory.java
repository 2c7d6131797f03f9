/*
 * Builds DiscoverRemoteRepositoryImpl for Dagger by taking a DiscoverAPI and CoroutineDispatchers
 * from two providers and passing them to its constructor. create wraps the providers in a factory,
 * and get resolves them on every call. newInstance skips the providers for callers that already
 * hold both dependencies.
 */
package app.dranevik.feature.chat.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.chat.impl.network.api.DiscoverAPI;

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
    // Every call constructs a new repository, asking the API provider before the dispatchers
    // provider; any sharing of those two dependencies depends on the providers.
    return newInstance(discoverAPIProvider.get(), dispatchersProvider.get());
  }

  public static DiscoverRemoteRepositoryImpl_Factory create(
      Provider<DiscoverAPI> discoverAPIProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DiscoverRemoteRepositoryImpl_Factory(discoverAPIProvider, dispatchersProvider);
  }

  public static DiscoverRemoteRepositoryImpl newInstance(DiscoverAPI discoverAPI,
      CoroutineDispatchers dispatchers) {
    return new DiscoverRemoteRepositoryImpl(discoverAPI, dispatchers);
  }
}
