/*
 * Produces a Socket by passing ApiConfig, OkHttpClient and AccountSource to
 * SocketModule.INSTANCE.getAccountSocketIO. The three inputs are held as providers and resolved
 * only when get() runs. The static getAccountSocketIO does the delegation and turns a null module
 * result into a NullPointerException.
 */
package app.dranevik.network.di;

import app.dranevik.core.ApiConfig;
import app.dranevik.feature.auth.api.AccountSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SocketModule_GetAccountSocketIOFactory implements Factory<Socket> {
  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public SocketModule_GetAccountSocketIOFactory(Provider<ApiConfig> apiConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AccountSource> accountSourceProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public Socket get() {
    // Providers are asked in argument order: ApiConfig, then OkHttpClient, then AccountSource.
    // They are asked afresh on each call, and this factory keeps no Socket between calls.
    return getAccountSocketIO(apiConfigProvider.get(), okHttpClientProvider.get(), accountSourceProvider.get());
  }

  public static SocketModule_GetAccountSocketIOFactory create(
      Provider<ApiConfig> apiConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new SocketModule_GetAccountSocketIOFactory(apiConfigProvider, okHttpClientProvider, accountSourceProvider);
  }

  /**
   * create() wraps providers for later resolution, while this static method takes values that are
   * already resolved and calls the module at once.
   */
  public static Socket getAccountSocketIO(ApiConfig apiConfig, OkHttpClient okHttpClient,
      AccountSource accountSource) {
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.getAccountSocketIO(apiConfig, okHttpClient, accountSource));
  }
}
