/*
 * Dagger factory producing a DiscoverRepositoryImpl from a DiscoverSocketAPI and a
 * CoroutineDispatchers, each taken from its own provider.
 */
package app.dranevik.feature.discover.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.discover.api.DiscoverSocketAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverRepositoryImpl_Factory implements Factory<DiscoverRepositoryImpl> {
  private final Provider<DiscoverSocketAPI> socketProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Stores both providers without calling them; nothing is resolved until get() runs.
   */
  public DiscoverRepositoryImpl_Factory(Provider<DiscoverSocketAPI> socketProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.socketProvider = socketProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DiscoverRepositoryImpl get() {
    // Providers are queried in argument order, socket first and then dispatchers, on every call,
    // yielding a new repository each time.
    return newInstance(socketProvider.get(), dispatchersProvider.get());
  }

  public static DiscoverRepositoryImpl_Factory create(Provider<DiscoverSocketAPI> socketProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DiscoverRepositoryImpl_Factory(socketProvider, dispatchersProvider);
  }

  public static DiscoverRepositoryImpl newInstance(DiscoverSocketAPI socket,
      CoroutineDispatchers dispatchers) {
    // No null checks here; the arguments go straight to the constructor.
    return new DiscoverRepositoryImpl(socket, dispatchers);
  }
}
