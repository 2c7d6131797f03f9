/*
 * Builds a Socket through SocketModule.INSTANCE.getMediaCenterSocketIO from ApiConfig,
 * OkHttpClient and AccountSource. The constructor only records the three providers. Each get()
 * resolves them and passes the values to the static getMediaCenterSocketIO, which delegates to the
 * module and checks the result for null.
 */
package app.dranevik.network.di;

import app.dranevik.core.ApiConfig;
import app.dranevik.feature.auth.api.AccountSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SocketModule_GetMediaCenterSocketIOFactory implements Factory<Socket> {
  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public SocketModule_GetMediaCenterSocketIOFactory(Provider<ApiConfig> apiConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AccountSource> accountSourceProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public Socket get() {
    // Arguments are evaluated left to right: ApiConfig, then OkHttpClient, then AccountSource.
    // This happens on every call, since no Socket is held in this factory.
    return getMediaCenterSocketIO(apiConfigProvider.get(), okHttpClientProvider.get(), accountSourceProvider.get());
  }

  public static SocketModule_GetMediaCenterSocketIOFactory create(
      Provider<ApiConfig> apiConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new SocketModule_GetMediaCenterSocketIOFactory(apiConfigProvider, okHttpClientProvider, accountSourceProvider);
  }

  public static Socket getMediaCenterSocketIO(ApiConfig apiConfig, OkHttpClient okHttpClient,
      AccountSource accountSource) {
    // Throws a NullPointerException if the module hands back null, so a missing Socket fails here
    // rather than later at a use site.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.getMediaCenterSocketIO(apiConfig, okHttpClient, accountSource));
  }
}
