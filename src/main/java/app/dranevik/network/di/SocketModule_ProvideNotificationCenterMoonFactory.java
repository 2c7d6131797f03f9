/*
 * Supplies the notification center Moon to Dagger. get() resolves a Json and a Socket and passes
 * them to SocketModule's provideNotificationCenterMoon, and the static helper rejects a null
 * return.
 */
package app.dranevik.network.di;

import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class SocketModule_ProvideNotificationCenterMoonFactory implements Factory<Moon> {
  private final Provider<Json> jsonProvider;

  private final Provider<Socket> socketProvider;

  public SocketModule_ProvideNotificationCenterMoonFactory(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    this.jsonProvider = jsonProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public Moon get() {
    // Arguments are evaluated left to right, so Json is resolved before Socket. This class caches
    // nothing, so each call asks SocketModule again.
    return provideNotificationCenterMoon(jsonProvider.get(), socketProvider.get());
  }

  public static SocketModule_ProvideNotificationCenterMoonFactory create(
      Provider<Json> jsonProvider, Provider<Socket> socketProvider) {
    return new SocketModule_ProvideNotificationCenterMoonFactory(jsonProvider, socketProvider);
  }

  public static Moon provideNotificationCenterMoon(Json json, Socket socket) {
    // A null from the module triggers NullPointerException here, so no null Moon enters the graph.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideNotificationCenterMoon(json, socket));
  }
}
