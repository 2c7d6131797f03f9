/*
 * Supplies the discover Moon to Dagger. get() resolves a Json and a Socket and passes them through
 * the static provideDiscoverMoon, which delegates to SocketModule and rejects a null return.
 */
package app.dranevik.network.di;

import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class SocketModule_ProvideDiscoverMoonFactory implements Factory<Moon> {
  private final Provider<Json> jsonProvider;

  private final Provider<Socket> socketProvider;

  public SocketModule_ProvideDiscoverMoonFactory(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    this.jsonProvider = jsonProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public Moon get() {
    // Java evaluates the arguments left to right, so the Json provider is queried before the
    // Socket provider on every call.
    return provideDiscoverMoon(jsonProvider.get(), socketProvider.get());
  }

  public static SocketModule_ProvideDiscoverMoonFactory create(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    return new SocketModule_ProvideDiscoverMoonFactory(jsonProvider, socketProvider);
  }

  public static Moon provideDiscoverMoon(Json json, Socket socket) {
    // A null from SocketModule becomes a NullPointerException here rather than a null binding.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideDiscoverMoon(json, socket));
  }
}
