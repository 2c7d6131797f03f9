/*
 * Supplies the media center Moon to Dagger. get() resolves a Json and a Socket, then
 * provideMediaCenterMoon forwards them to SocketModule and rejects a null result.
 */
package app.dranevik.network.di;

import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class SocketModule_ProvideMediaCenterMoonFactory implements Factory<Moon> {
  private final Provider<Json> jsonProvider;

  private final Provider<Socket> socketProvider;

  public SocketModule_ProvideMediaCenterMoonFactory(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    this.jsonProvider = jsonProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public Moon get() {
    // This class holds only the providers, so each call asks SocketModule for the Moon anew.
    return provideMediaCenterMoon(jsonProvider.get(), socketProvider.get());
  }

  public static SocketModule_ProvideMediaCenterMoonFactory create(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    return new SocketModule_ProvideMediaCenterMoonFactory(jsonProvider, socketProvider);
  }

  public static Moon provideMediaCenterMoon(Json json, Socket socket) {
    // checkNotNullFromProvides guards this binding, so a null from SocketModule fails here with
    // NullPointerException instead of failing later.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideMediaCenterMoon(json, socket));
  }
}
