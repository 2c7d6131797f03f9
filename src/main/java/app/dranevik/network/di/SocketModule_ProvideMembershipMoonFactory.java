/*
 * Supplies the membership Moon to Dagger. get() pulls a Json and a Socket from the providers and
 * hands them to SocketModule's provideMembershipMoon, and the static helper rejects a null return.
 */
package app.dranevik.network.di;

import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class SocketModule_ProvideMembershipMoonFactory implements Factory<Moon> {
  private final Provider<Json> jsonProvider;

  private final Provider<Socket> socketProvider;

  public SocketModule_ProvideMembershipMoonFactory(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    this.jsonProvider = jsonProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public Moon get() {
    // Both providers are queried on every call, Json before Socket, and no result is stored.
    return provideMembershipMoon(jsonProvider.get(), socketProvider.get());
  }

  public static SocketModule_ProvideMembershipMoonFactory create(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    return new SocketModule_ProvideMembershipMoonFactory(jsonProvider, socketProvider);
  }

  public static Moon provideMembershipMoon(Json json, Socket socket) {
    // Direct callers get the same null check as get(), which throws NullPointerException on a null
    // result.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideMembershipMoon(json, socket));
  }
}
