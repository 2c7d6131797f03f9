/*
 * Builds SignUpRouterImpl objects for the dependency graph from two providers. get reads a Router
 * and an AppConfig and passes them to newInstance, which calls the constructor. create and the
 * public constructor only store the providers.
 */
package app.dranevik.auth.router;

import app.dranevik.core.AppConfig;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpRouterImpl_Factory implements Factory<SignUpRouterImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<AppConfig> appConfigProvider;

  public SignUpRouterImpl_Factory(Provider<Router> routerProvider,
      Provider<AppConfig> appConfigProvider) {
    this.routerProvider = routerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SignUpRouterImpl get() {
    // Both providers are queried on every call, in constructor order, and each call returns a new
    // instance.
    return newInstance(routerProvider.get(), appConfigProvider.get());
  }

  public static SignUpRouterImpl_Factory create(Provider<Router> routerProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SignUpRouterImpl_Factory(routerProvider, appConfigProvider);
  }

  public static SignUpRouterImpl newInstance(Router router, AppConfig appConfig) {
    return new SignUpRouterImpl(router, appConfig);
  }
}
