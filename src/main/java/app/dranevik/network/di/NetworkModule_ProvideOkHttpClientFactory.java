/*
 * A Dagger Factory for the OkHttpClient binding. Each get() reads the interceptor set from its
 * provider and calls NetworkModule.provideOkHttpClient, so each get() builds a new client and
 * keeping one instance is left to the scope around it.
 */
package app.dranevik.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Set<Interceptor>> interceptorsProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<Set<Interceptor>> interceptorsProvider) {
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(interceptorsProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<Set<Interceptor>> interceptorsProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(interceptorsProvider);
  }

  public static OkHttpClient provideOkHttpClient(Set<Interceptor> interceptors) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(interceptors));
  }
}
