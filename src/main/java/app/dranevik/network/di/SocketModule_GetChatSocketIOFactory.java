/*
 * Produces a Socket through SocketModule.INSTANCE.getChatSocketIO from the ApiConfig, the
 * OkHttpClient and the AccountSource. Construction only stores the three providers. Each get()
 * resolves them and hands the values to the static getChatSocketIO, which rejects a null result.
 */
package app.dranevik.network.di;

import app.dranevik.core.ApiConfig;
import app.dranevik.feature.auth.api.AccountSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SocketModule_GetChatSocketIOFactory implements Factory<Socket> {
  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public SocketModule_GetChatSocketIOFactory(Provider<ApiConfig> apiConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AccountSource> accountSourceProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public Socket get() {
    // The arguments resolve left to right, ApiConfig first and AccountSource last. No Socket is
    // held here, so two get() calls reach the module twice.
    return getChatSocketIO(apiConfigProvider.get(), okHttpClientProvider.get(), accountSourceProvider.get());
  }

  public static SocketModule_GetChatSocketIOFactory create(
      Provider<ApiConfig> apiConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new SocketModule_GetChatSocketIOFactory(apiConfigProvider, okHttpClientProvider, accountSourceProvider);
  }

  public static Socket getChatSocketIO(ApiConfig apiConfig, OkHttpClient okHttpClient,
      AccountSource accountSource) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than passing null on to the caller.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.getChatSocketIO(apiConfig, okHttpClient, accountSource));
  }
}
