/*
 * Builds a Moon from a Json instance and a Socket through
 * SocketModule.INSTANCE.provideAccountMoon. The Socket comes from a plain Provider<Socket>, so
 * which Socket is supplied is decided by whoever passes that provider to create() or the
 * constructor, not by this class.
 */
package app.dranevik.network.di;

import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class SocketModule_ProvideAccountMoonFactory implements Factory<Moon> {
  private final Provider<Json> jsonProvider;

  private final Provider<Socket> socketProvider;

  public SocketModule_ProvideAccountMoonFactory(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    this.jsonProvider = jsonProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public Moon get() {
    // Json is resolved before the Socket, and both are fetched again on every call. A null Moon
    // from the module fails in checkNotNullFromProvides.
    return provideAccountMoon(jsonProvider.get(), socketProvider.get());
  }

  public static SocketModule_ProvideAccountMoonFactory create(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    return new SocketModule_ProvideAccountMoonFactory(jsonProvider, socketProvider);
  }

  public static Moon provideAccountMoon(Json json, Socket socket) {
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideAccountMoon(json, socket));
  }
}
