/*
 * Produces SignInRouterImpl objects for the dependency graph from three providers. get pulls a
 * Router, an AppConfig and an AppInfoSource and hands them to newInstance, which calls the
 * constructor directly. create and the constructor only hold the providers.
 */
package app.dranevik.auth.router;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInRouterImpl_Factory implements Factory<SignInRouterImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  public SignInRouterImpl_Factory(Provider<Router> routerProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppInfoSource> appInfoSourceProvider) {
    this.routerProvider = routerProvider;
    this.appConfigProvider = appConfigProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
  }

  @Override
  public SignInRouterImpl get() {
    // The providers are read in constructor argument order: router, config, then app info. Each
    // call builds a new router without caching.
    return newInstance(routerProvider.get(), appConfigProvider.get(), appInfoSourceProvider.get());
  }

  public static SignInRouterImpl_Factory create(Provider<Router> routerProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppInfoSource> appInfoSourceProvider) {
    return new SignInRouterImpl_Factory(routerProvider, appConfigProvider, appInfoSourceProvider);
  }

  public static SignInRouterImpl newInstance(Router router, AppConfig appConfig,
      AppInfoSource appInfoSource) {
    return new SignInRouterImpl(router, appConfig, appInfoSource);
  }
}
