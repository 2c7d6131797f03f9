/*
 * Builds EmailRouterImpl objects for the dependency graph from three providers. get pulls a
 * Router, an AppConfig and an AppInfoSource and hands them to newInstance, which calls the
 * constructor directly. create and the public constructor only store the providers.
 */
package app.dranevik.auth.router;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailRouterImpl_Factory implements Factory<EmailRouterImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  public EmailRouterImpl_Factory(Provider<Router> routerProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppInfoSource> appInfoSourceProvider) {
    this.routerProvider = routerProvider;
    this.appConfigProvider = appConfigProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
  }

  @Override
  public EmailRouterImpl get() {
    // The providers are read in constructor argument order: router, config, then app info. Each
    // call yields a new instance, and nothing is cached.
    return newInstance(routerProvider.get(), appConfigProvider.get(), appInfoSourceProvider.get());
  }

  public static EmailRouterImpl_Factory create(Provider<Router> routerProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppInfoSource> appInfoSourceProvider) {
    return new EmailRouterImpl_Factory(routerProvider, appConfigProvider, appInfoSourceProvider);
  }

  public static EmailRouterImpl newInstance(Router router, AppConfig appConfig,
      AppInfoSource appInfoSource) {
    return new EmailRouterImpl(router, appConfig, appInfoSource);
  }
}
