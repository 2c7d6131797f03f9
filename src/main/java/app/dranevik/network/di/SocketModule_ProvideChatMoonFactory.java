/*
 * Builds a Moon from a Json instance and a Socket via SocketModule.INSTANCE.provideChatMoon. The
 * Socket provider is an ordinary Provider<Socket>, so the caller of create() or the constructor
 * chooses which Socket this Moon is built on.
 */
package app.dranevik.network.di;

import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class SocketModule_ProvideChatMoonFactory implements Factory<Moon> {
  private final Provider<Json> jsonProvider;

  private final Provider<Socket> socketProvider;

  public SocketModule_ProvideChatMoonFactory(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    this.jsonProvider = jsonProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public Moon get() {
    // Both providers are resolved on each call, Json first. The factory holds no Moon, and a null
    // result from the module throws a NullPointerException.
    return provideChatMoon(jsonProvider.get(), socketProvider.get());
  }

  public static SocketModule_ProvideChatMoonFactory create(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    return new SocketModule_ProvideChatMoonFactory(jsonProvider, socketProvider);
  }

  public static Moon provideChatMoon(Json json, Socket socket) {
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideChatMoon(json, socket));
  }
}
