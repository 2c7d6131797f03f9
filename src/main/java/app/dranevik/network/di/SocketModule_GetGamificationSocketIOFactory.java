/*
 * Returns a Socket built by SocketModule.INSTANCE.getGamificationSocketIO from ApiConfig,
 * OkHttpClient and AccountSource. The factory stores only providers for these three. get()
 * resolves them when asked and routes them through the static getGamificationSocketIO, which
 * delegates and checks for null.
 */
package app.dranevik.network.di;

import app.dranevik.core.ApiConfig;
import app.dranevik.feature.auth.api.AccountSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SocketModule_GetGamificationSocketIOFactory implements Factory<Socket> {
  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public SocketModule_GetGamificationSocketIOFactory(Provider<ApiConfig> apiConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AccountSource> accountSourceProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public Socket get() {
    // Resolution order follows the argument list: ApiConfig, OkHttpClient, then AccountSource. It
    // is repeated on every call, because this class keeps no Socket of its own.
    return getGamificationSocketIO(apiConfigProvider.get(), okHttpClientProvider.get(), accountSourceProvider.get());
  }

  public static SocketModule_GetGamificationSocketIOFactory create(
      Provider<ApiConfig> apiConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new SocketModule_GetGamificationSocketIOFactory(apiConfigProvider, okHttpClientProvider, accountSourceProvider);
  }

  public static Socket getGamificationSocketIO(ApiConfig apiConfig, OkHttpClient okHttpClient,
      AccountSource accountSource) {
    // A null module result is turned into a NullPointerException, so callers can rely on receiving
    // a Socket or an exception.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.getGamificationSocketIO(apiConfig, okHttpClient, accountSource));
  }
}
