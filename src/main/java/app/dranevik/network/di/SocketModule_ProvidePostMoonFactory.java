/*
 * Supplies the post Moon to Dagger. get() pulls a Json and a Socket from its providers and hands
 * them to SocketModule's providePostMoon, and the static helper rejects a null return.
 */
package app.dranevik.network.di;

import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class SocketModule_ProvidePostMoonFactory implements Factory<Moon> {
  private final Provider<Json> jsonProvider;

  private final Provider<Socket> socketProvider;

  public SocketModule_ProvidePostMoonFactory(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    this.jsonProvider = jsonProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public Moon get() {
    // Both providers are queried on every call, Json first, and nothing is cached here.
    return providePostMoon(jsonProvider.get(), socketProvider.get());
  }

  public static SocketModule_ProvidePostMoonFactory create(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    return new SocketModule_ProvidePostMoonFactory(jsonProvider, socketProvider);
  }

  public static Moon providePostMoon(Json json, Socket socket) {
    // Throws NullPointerException if SocketModule returns null, for direct callers and for get()
    // alike.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.providePostMoon(json, socket));
  }
}
