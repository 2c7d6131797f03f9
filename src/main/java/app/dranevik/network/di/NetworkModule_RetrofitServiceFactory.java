/*
 * Assembles a Retrofit instance from a Json serializer, the ApiConfig and an OkHttpClient. One
 * provider is stored per input. get() resolves all three and passes them to the static
 * retrofitService, which delegates to NetworkModule.INSTANCE and rejects a null result. Nothing is
 * cached in the factory, so each get() builds through the module again.
 */
package app.dranevik.network.di;

import app.dranevik.core.ApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_RetrofitServiceFactory implements Factory<Retrofit> {
  private final Provider<Json> jsonProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_RetrofitServiceFactory(Provider<Json> jsonProvider,
      Provider<ApiConfig> apiConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.jsonProvider = jsonProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right: Json is fetched first, then ApiConfig, then
    // OkHttpClient. If a provider throws, the later ones are not asked.
    return retrofitService(jsonProvider.get(), apiConfigProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_RetrofitServiceFactory create(Provider<Json> jsonProvider,
      Provider<ApiConfig> apiConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_RetrofitServiceFactory(jsonProvider, apiConfigProvider, okHttpClientProvider);
  }

  public static Retrofit retrofitService(Json json, ApiConfig apiConfig,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.retrofitService(json, apiConfig, okHttpClient));
  }
}
