/*
 * Supplies the group Moon to Dagger. get() takes a Json and a Socket from the providers and passes
 * them to SocketModule's provideGroupMoon, and the static helper turns a null result into an
 * exception.
 */
package app.dranevik.network.di;

import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class SocketModule_ProvideGroupMoonFactory implements Factory<Moon> {
  private final Provider<Json> jsonProvider;

  private final Provider<Socket> socketProvider;

  public SocketModule_ProvideGroupMoonFactory(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    this.jsonProvider = jsonProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public Moon get() {
    // The Json is fetched first, then the Socket, because the arguments are evaluated in order.
    return provideGroupMoon(jsonProvider.get(), socketProvider.get());
  }

  public static SocketModule_ProvideGroupMoonFactory create(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    return new SocketModule_ProvideGroupMoonFactory(jsonProvider, socketProvider);
  }

  public static Moon provideGroupMoon(Json json, Socket socket) {
    // This throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideGroupMoon(json, socket));
  }
}
