/*
 * Builds a PortalRepositoryImpl from a PortalSocketAPI and a CoroutineDispatchers. create() stores
 * the two providers, and each get() resolves both and hands them to newInstance. This yields a
 * fresh repository on every call.
 */
package app.dranevik.portal.repository.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.portal.socket.PortalSocketAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortalRepositoryImpl_Factory implements Factory<PortalRepositoryImpl> {
  private final Provider<PortalSocketAPI> socketProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public PortalRepositoryImpl_Factory(Provider<PortalSocketAPI> socketProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.socketProvider = socketProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PortalRepositoryImpl get() {
    // Both providers are resolved on each call, in the constructor's argument order.
    return newInstance(socketProvider.get(), dispatchersProvider.get());
  }

  public static PortalRepositoryImpl_Factory create(Provider<PortalSocketAPI> socketProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PortalRepositoryImpl_Factory(socketProvider, dispatchersProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static PortalRepositoryImpl newInstance(PortalSocketAPI socket,
      CoroutineDispatchers dispatchers) {
    return new PortalRepositoryImpl(socket, dispatchers);
  }
}
