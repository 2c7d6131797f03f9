/*
 * Yields a Socket from SocketModule.INSTANCE.getDiscoverSocketIO, fed with the ApiConfig, the
 * OkHttpClient and the AccountSource. The three inputs stay as providers until get() runs. The
 * static getDiscoverSocketIO then delegates and refuses a null result.
 */
package app.dranevik.network.di;

import app.dranevik.core.ApiConfig;
import app.dranevik.feature.auth.api.AccountSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SocketModule_GetDiscoverSocketIOFactory implements Factory<Socket> {
  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public SocketModule_GetDiscoverSocketIOFactory(Provider<ApiConfig> apiConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AccountSource> accountSourceProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public Socket get() {
    // The three providers are consulted left to right on each call. A failure in an earlier one
    // means the later ones are never asked.
    return getDiscoverSocketIO(apiConfigProvider.get(), okHttpClientProvider.get(), accountSourceProvider.get());
  }

  public static SocketModule_GetDiscoverSocketIOFactory create(
      Provider<ApiConfig> apiConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new SocketModule_GetDiscoverSocketIOFactory(apiConfigProvider, okHttpClientProvider, accountSourceProvider);
  }

  public static Socket getDiscoverSocketIO(ApiConfig apiConfig, OkHttpClient okHttpClient,
      AccountSource accountSource) {
    // checkNotNullFromProvides guarantees a non-null Socket or throws a NullPointerException. The
    // static form lets callers skip the provider wrapping that create() sets up.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.getDiscoverSocketIO(apiConfig, okHttpClient, accountSource));
  }
}
