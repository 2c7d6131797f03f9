/*
 * Supplies the portal Socket to Dagger. get() resolves an ApiConfig and an OkHttpClient and passes
 * them to SocketModule's providePortalSocket, and the static helper rejects a null result.
 */
package app.dranevik.network.di;

import app.dranevik.core.ApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SocketModule_ProvidePortalSocketFactory implements Factory<Socket> {
  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public SocketModule_ProvidePortalSocketFactory(Provider<ApiConfig> apiConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Socket get() {
    // This class keeps no Socket, so each call fetches both dependencies and asks SocketModule for
    // a Socket again. The ApiConfig is fetched before the OkHttpClient.
    return providePortalSocket(apiConfigProvider.get(), okHttpClientProvider.get());
  }

  public static SocketModule_ProvidePortalSocketFactory create(
      Provider<ApiConfig> apiConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new SocketModule_ProvidePortalSocketFactory(apiConfigProvider, okHttpClientProvider);
  }

  public static Socket providePortalSocket(ApiConfig apiConfig, OkHttpClient okHttpClient) {
    // A null Socket from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.providePortalSocket(apiConfig, okHttpClient));
  }
}
