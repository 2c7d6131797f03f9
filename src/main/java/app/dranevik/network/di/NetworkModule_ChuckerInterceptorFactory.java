/*
 * Builds an OkHttp Interceptor from an Android Context by delegating to
 * NetworkModule.INSTANCE.chuckerInterceptor. The factory keeps only the Context provider, and
 * get() resolves it again on every call.
 */
package app.dranevik.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ChuckerInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ChuckerInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    return chuckerInterceptor(contextProvider.get());
  }

  public static NetworkModule_ChuckerInterceptorFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ChuckerInterceptorFactory(contextProvider);
  }

  public static Interceptor chuckerInterceptor(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null Interceptor.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.chuckerInterceptor(context));
  }
}
