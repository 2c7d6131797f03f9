/*
 * Supplies the gamification Moon to Dagger by resolving a Json and a Socket and forwarding them to
 * SocketModule's provideGamificationMoon. A null result is rejected in the static helper.
 */
package app.dranevik.network.di;

import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class SocketModule_ProvideGamificationMoonFactory implements Factory<Moon> {
  private final Provider<Json> jsonProvider;

  private final Provider<Socket> socketProvider;

  public SocketModule_ProvideGamificationMoonFactory(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    this.jsonProvider = jsonProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public Moon get() {
    // Nothing is cached: every get() fetches fresh values from both providers and calls the module
    // method again.
    return provideGamificationMoon(jsonProvider.get(), socketProvider.get());
  }

  public static SocketModule_ProvideGamificationMoonFactory create(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    return new SocketModule_ProvideGamificationMoonFactory(jsonProvider, socketProvider);
  }

  public static Moon provideGamificationMoon(Json json, Socket socket) {
    // Callers can use this static method to build the Moon directly, skipping the providers, and
    // they still get the same null check.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideGamificationMoon(json, socket));
  }
}
