/*
 * Supplies a dashboard sponsor ads Moon to Dagger. get() pulls a Json and a Socket from its two
 * providers and hands them to the provideDashboardSponsorAdsMoon method on the shared SocketModule
 * instance, and the static helper rejects a null result.
 */
package app.dranevik.network.di;

import app.dranevik.moon.Moon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class SocketModule_ProvideDashboardSponsorAdsMoonFactory implements Factory<Moon> {
  private final Provider<Json> jsonProvider;

  private final Provider<Socket> socketProvider;

  public SocketModule_ProvideDashboardSponsorAdsMoonFactory(Provider<Json> jsonProvider,
      Provider<Socket> socketProvider) {
    this.jsonProvider = jsonProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public Moon get() {
    // This class keeps no Moon, so each call resolves both providers again and asks SocketModule
    // for a new result.
    return provideDashboardSponsorAdsMoon(jsonProvider.get(), socketProvider.get());
  }

  public static SocketModule_ProvideDashboardSponsorAdsMoonFactory create(
      Provider<Json> jsonProvider, Provider<Socket> socketProvider) {
    return new SocketModule_ProvideDashboardSponsorAdsMoonFactory(jsonProvider, socketProvider);
  }

  public static Moon provideDashboardSponsorAdsMoon(Json json, Socket socket) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null Moon.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideDashboardSponsorAdsMoon(json, socket));
  }
}
