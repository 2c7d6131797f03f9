/*
 * Creates OtpRouterImp objects for the dependency graph from three providers. get reads a Router,
 * an AppConfig and an AppInfoSource, then passes them to newInstance, which calls the constructor.
 * create and the constructor only keep the providers for later.
 */
package app.dranevik.auth.router;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpRouterImp_Factory implements Factory<OtpRouterImp> {
  private final Provider<Router> routerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  public OtpRouterImp_Factory(Provider<Router> routerProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppInfoSource> appInfoSourceProvider) {
    this.routerProvider = routerProvider;
    this.appConfigProvider = appConfigProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
  }

  @Override
  public OtpRouterImp get() {
    // Arguments follow the constructor order: router, config, then app info. Every call queries
    // all three providers and builds a new object.
    return newInstance(routerProvider.get(), appConfigProvider.get(), appInfoSourceProvider.get());
  }

  public static OtpRouterImp_Factory create(Provider<Router> routerProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppInfoSource> appInfoSourceProvider) {
    return new OtpRouterImp_Factory(routerProvider, appConfigProvider, appInfoSourceProvider);
  }

  public static OtpRouterImp newInstance(Router router, AppConfig appConfig,
      AppInfoSource appInfoSource) {
    return new OtpRouterImp(router, appConfig, appInfoSource);
  }
}
