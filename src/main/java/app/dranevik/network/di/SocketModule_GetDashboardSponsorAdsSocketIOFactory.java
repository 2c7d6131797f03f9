/*
 * Creates a Socket by handing ApiConfig, OkHttpClient and AccountSource to
 * SocketModule.INSTANCE.getDashboardSponsorAdsSocketIO. The constructor stores providers, not
 * values. get() resolves them at call time, and the static method of the same name performs the
 * delegation and the null check.
 */
package app.dranevik.network.di;

import app.dranevik.core.ApiConfig;
import app.dranevik.feature.auth.api.AccountSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SocketModule_GetDashboardSponsorAdsSocketIOFactory implements Factory<Socket> {
  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public SocketModule_GetDashboardSponsorAdsSocketIOFactory(
      Provider<ApiConfig> apiConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccountSource> accountSourceProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public Socket get() {
    // Every call fetches fresh values from all three providers in order: ApiConfig, OkHttpClient,
    // AccountSource. The factory itself holds no Socket between calls.
    return getDashboardSponsorAdsSocketIO(apiConfigProvider.get(), okHttpClientProvider.get(), accountSourceProvider.get());
  }

  public static SocketModule_GetDashboardSponsorAdsSocketIOFactory create(
      Provider<ApiConfig> apiConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new SocketModule_GetDashboardSponsorAdsSocketIOFactory(apiConfigProvider, okHttpClientProvider, accountSourceProvider);
  }

  public static Socket getDashboardSponsorAdsSocketIO(ApiConfig apiConfig,
      OkHttpClient okHttpClient, AccountSource accountSource) {
    // Callers that already hold the three values may call this method directly. A null from the
    // module still ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.getDashboardSponsorAdsSocketIO(apiConfig, okHttpClient, accountSource));
  }
}
