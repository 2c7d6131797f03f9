/*
 * Produces a Socket from SocketModule.INSTANCE.getPostSocketIO using ApiConfig, OkHttpClient and
 * AccountSource. Construction just keeps the three providers. get() resolves them at call time and
 * passes the values to the static getPostSocketIO, which calls the module and enforces a non-null
 * result.
 */
package app.dranevik.network.di;

import app.dranevik.core.ApiConfig;
import app.dranevik.feature.auth.api.AccountSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SocketModule_GetPostSocketIOFactory implements Factory<Socket> {
  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public SocketModule_GetPostSocketIOFactory(Provider<ApiConfig> apiConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AccountSource> accountSourceProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public Socket get() {
    // ApiConfig is fetched first, then OkHttpClient, then AccountSource, on each call. The factory
    // keeps no Socket between calls.
    return getPostSocketIO(apiConfigProvider.get(), okHttpClientProvider.get(), accountSourceProvider.get());
  }

  public static SocketModule_GetPostSocketIOFactory create(
      Provider<ApiConfig> apiConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new SocketModule_GetPostSocketIOFactory(apiConfigProvider, okHttpClientProvider, accountSourceProvider);
  }

  public static Socket getPostSocketIO(ApiConfig apiConfig, OkHttpClient okHttpClient,
      AccountSource accountSource) {
    // A null from the module raises a NullPointerException here. Callers with resolved values can
    // use this method directly instead of create().
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.getPostSocketIO(apiConfig, okHttpClient, accountSource));
  }
}
