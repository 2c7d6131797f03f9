/*
 * Supplies the whitelabel Moon to Dagger. get() resolves a Json and a Socket and forwards them
 * through provideWhitelabelMoon to SocketModule, and a null result is rejected.
 */
package app.dranevik.network.di;

import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class SocketModule_ProvideWhitelabelMoonFactory implements Factory<Moon> {
  private final Provider<Json> jsonProvider;

  private final Provider<Socket> socketProvider;

  public SocketModule_ProvideWhitelabelMoonFactory(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    this.jsonProvider = jsonProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public Moon get() {
    // Each call takes fresh values from both providers, Json before Socket, and calls the module
    // method again.
    return provideWhitelabelMoon(jsonProvider.get(), socketProvider.get());
  }

  public static SocketModule_ProvideWhitelabelMoonFactory create(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    return new SocketModule_ProvideWhitelabelMoonFactory(jsonProvider, socketProvider);
  }

  public static Moon provideWhitelabelMoon(Json json, Socket socket) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideWhitelabelMoon(json, socket));
  }
}
