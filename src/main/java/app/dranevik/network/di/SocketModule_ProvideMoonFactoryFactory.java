/*
 * Builds the MoonFactory binding for Dagger from a Json, an OkHttpClient and an AccountSource.
 * get() wraps the Json and OkHttpClient providers in DoubleCheck.lazy, so neither is created until
 * the MoonFactory first asks for it, while the AccountSource is resolved at once. The static
 * helper forwards all three to SocketModule and rejects a null result.
 */
package app.dranevik.network.di;

import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.network.moon.MoonFactory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

public final class SocketModule_ProvideMoonFactoryFactory implements Factory<MoonFactory> {
  private final Provider<Json> jsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public SocketModule_ProvideMoonFactoryFactory(Provider<Json> jsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AccountSource> accountSourceProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public MoonFactory get() {
    // Each call builds new Lazy wrappers. A wrapper calls its provider at most once and then
    // returns the same value, but two MoonFactory instances from two calls do not share wrappers.
    return provideMoonFactory(DoubleCheck.lazy(jsonProvider), DoubleCheck.lazy(okHttpClientProvider), accountSourceProvider.get());
  }

  public static SocketModule_ProvideMoonFactoryFactory create(Provider<Json> jsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AccountSource> accountSourceProvider) {
    return new SocketModule_ProvideMoonFactoryFactory(jsonProvider, okHttpClientProvider, accountSourceProvider);
  }

  public static MoonFactory provideMoonFactory(Lazy<Json> json, Lazy<OkHttpClient> okHttpClient,
      AccountSource accountSource) {
    // The method takes Lazy rather than plain values, so a caller who bypasses get() must supply
    // its own wrappers. It throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideMoonFactory(json, okHttpClient, accountSource));
  }
}
