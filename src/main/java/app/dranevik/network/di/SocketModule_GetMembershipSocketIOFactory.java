/*
 * Supplies a Socket from SocketModule.INSTANCE.getMembershipSocketIO, built from the ApiConfig,
 * the OkHttpClient and the AccountSource. The inputs are stored as providers and resolved only
 * inside get(). The static getMembershipSocketIO performs both the module call and the null check.
 */
package app.dranevik.network.di;

import app.dranevik.core.ApiConfig;
import app.dranevik.feature.auth.api.AccountSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SocketModule_GetMembershipSocketIOFactory implements Factory<Socket> {
  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public SocketModule_GetMembershipSocketIOFactory(Provider<ApiConfig> apiConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AccountSource> accountSourceProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public Socket get() {
    // The providers are asked in the order ApiConfig, OkHttpClient, AccountSource. A new request
    // goes to each of them on every call, as nothing is cached here.
    return getMembershipSocketIO(apiConfigProvider.get(), okHttpClientProvider.get(), accountSourceProvider.get());
  }

  public static SocketModule_GetMembershipSocketIOFactory create(
      Provider<ApiConfig> apiConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new SocketModule_GetMembershipSocketIOFactory(apiConfigProvider, okHttpClientProvider, accountSourceProvider);
  }

  public static Socket getMembershipSocketIO(ApiConfig apiConfig, OkHttpClient okHttpClient,
      AccountSource accountSource) {
    // Usable without a factory when the three values are already at hand. A null module result
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.getMembershipSocketIO(apiConfig, okHttpClient, accountSource));
  }
}
