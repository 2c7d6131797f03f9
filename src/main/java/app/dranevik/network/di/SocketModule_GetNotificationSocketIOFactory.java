/*
 * Creates a Socket via SocketModule.INSTANCE.getNotificationSocketIO from ApiConfig, OkHttpClient
 * and AccountSource. The factory holds the three providers and resolves them only when get() is
 * called. The static getNotificationSocketIO delegates to the module and rejects a null return.
 */
package app.dranevik.network.di;

import app.dranevik.core.ApiConfig;
import app.dranevik.feature.auth.api.AccountSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SocketModule_GetNotificationSocketIOFactory implements Factory<Socket> {
  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public SocketModule_GetNotificationSocketIOFactory(Provider<ApiConfig> apiConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AccountSource> accountSourceProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public Socket get() {
    // Resolution runs left to right through the arguments and repeats on each call. This class
    // stores no Socket, so every get() reaches the module again.
    return getNotificationSocketIO(apiConfigProvider.get(), okHttpClientProvider.get(), accountSourceProvider.get());
  }

  public static SocketModule_GetNotificationSocketIOFactory create(
      Provider<ApiConfig> apiConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new SocketModule_GetNotificationSocketIOFactory(apiConfigProvider, okHttpClientProvider, accountSourceProvider);
  }

  public static Socket getNotificationSocketIO(ApiConfig apiConfig, OkHttpClient okHttpClient,
      AccountSource accountSource) {
    // checkNotNullFromProvides converts a null from the module into a NullPointerException,
    // keeping null away from callers.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.getNotificationSocketIO(apiConfig, okHttpClient, accountSource));
  }
}
