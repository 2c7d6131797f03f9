/*
 * Builds an OkHttp Interceptor from the app's AppConfig through
 * NetworkModule.INSTANCE.httpLoggingInterceptor. get() asks the stored provider for AppConfig each
 * time it runs, and this factory caches nothing, so each call goes through the module again.
 */
package app.dranevik.network.di;

import app.dranevik.core.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_HttpLoggingInterceptorFactory implements Factory<Interceptor> {
  private final Provider<AppConfig> appConfigProvider;

  public NetworkModule_HttpLoggingInterceptorFactory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Interceptor get() {
    return httpLoggingInterceptor(appConfigProvider.get());
  }

  public static NetworkModule_HttpLoggingInterceptorFactory create(
      Provider<AppConfig> appConfigProvider) {
    return new NetworkModule_HttpLoggingInterceptorFactory(appConfigProvider);
  }

  public static Interceptor httpLoggingInterceptor(AppConfig appConfig) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the caller; direct callers holding an AppConfig can use this method without a factory.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.httpLoggingInterceptor(appConfig));
  }
}
