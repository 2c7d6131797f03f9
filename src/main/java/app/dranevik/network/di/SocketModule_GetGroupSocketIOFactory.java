/*
 * Produces a Socket from SocketModule.INSTANCE.getGroupSocketIO using the ApiConfig, the
 * OkHttpClient and the AccountSource. Providers are kept unresolved until get(). The static
 * getGroupSocketIO is the shared path that calls the module and rejects null.
 */
package app.dranevik.network.di;

import app.dranevik.core.ApiConfig;
import app.dranevik.feature.auth.api.AccountSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SocketModule_GetGroupSocketIOFactory implements Factory<Socket> {
  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public SocketModule_GetGroupSocketIOFactory(Provider<ApiConfig> apiConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AccountSource> accountSourceProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public Socket get() {
    // All three providers are resolved again on each call, ApiConfig first and AccountSource last.
    // The factory caches nothing between calls.
    return getGroupSocketIO(apiConfigProvider.get(), okHttpClientProvider.get(), accountSourceProvider.get());
  }

  public static SocketModule_GetGroupSocketIOFactory create(
      Provider<ApiConfig> apiConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new SocketModule_GetGroupSocketIOFactory(apiConfigProvider, okHttpClientProvider, accountSourceProvider);
  }

  public static Socket getGroupSocketIO(ApiConfig apiConfig, OkHttpClient okHttpClient,
      AccountSource accountSource) {
    // This static entry point takes resolved values directly. A null from the module makes
    // checkNotNullFromProvides throw a NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.getGroupSocketIO(apiConfig, okHttpClient, accountSource));
  }
}
