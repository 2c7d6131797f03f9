/*
 * Supplies the portal Moon to Dagger by taking a Json and a Socket from the providers and
 * forwarding them to SocketModule's providePortalMoon. The static helper rejects a null result.
 */
package app.dranevik.network.di;

import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class SocketModule_ProvidePortalMoonFactory implements Factory<Moon> {
  private final Provider<Json> jsonProvider;

  private final Provider<Socket> socketProvider;

  public SocketModule_ProvidePortalMoonFactory(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    this.jsonProvider = jsonProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public Moon get() {
    // Each call resolves both providers again. This class stores no Moon between calls.
    return providePortalMoon(jsonProvider.get(), socketProvider.get());
  }

  public static SocketModule_ProvidePortalMoonFactory create(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    return new SocketModule_ProvidePortalMoonFactory(jsonProvider, socketProvider);
  }

  public static Moon providePortalMoon(Json json, Socket socket) {
    // checkNotNullFromProvides throws NullPointerException if SocketModule returns null.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.providePortalMoon(json, socket));
  }
}
