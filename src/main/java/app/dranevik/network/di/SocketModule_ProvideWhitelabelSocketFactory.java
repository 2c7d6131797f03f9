/*
 * Supplies the whitelabel Socket to Dagger. Unlike the portal Socket binding, it needs an
 * AccountSource in addition to the ApiConfig and OkHttpClient. get() resolves all three and passes
 * them to SocketModule's provideWhitelabelSocket, and the static helper rejects a null result.
 */
package app.dranevik.network.di;

import app.dranevik.core.ApiConfig;
import app.dranevik.feature.auth.api.AccountSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SocketModule_ProvideWhitelabelSocketFactory implements Factory<Socket> {
  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Unlike the other two providers, this one has no counterpart in the portal Socket factory, and
   * it is resolved eagerly rather than through a Lazy wrapper.
   */
  private final Provider<AccountSource> accountSourceProvider;

  public SocketModule_ProvideWhitelabelSocketFactory(Provider<ApiConfig> apiConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AccountSource> accountSourceProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public Socket get() {
    // All three providers are queried on each call, in argument order: ApiConfig, then
    // OkHttpClient, then AccountSource. This class stores no Socket between calls.
    return provideWhitelabelSocket(apiConfigProvider.get(), okHttpClientProvider.get(), accountSourceProvider.get());
  }

  public static SocketModule_ProvideWhitelabelSocketFactory create(
      Provider<ApiConfig> apiConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new SocketModule_ProvideWhitelabelSocketFactory(apiConfigProvider, okHttpClientProvider, accountSourceProvider);
  }

  public static Socket provideWhitelabelSocket(ApiConfig apiConfig, OkHttpClient okHttpClient,
      AccountSource accountSource) {
    // Throws NullPointerException if SocketModule returns null, so a null Socket never reaches the
    // graph.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideWhitelabelSocket(apiConfig, okHttpClient, accountSource));
  }
}
