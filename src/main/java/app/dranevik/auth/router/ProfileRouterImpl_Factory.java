/*
 * Builds ProfileRouterImpl objects for the dependency graph from three providers. get reads a
 * Router, an AppInfoSource and an AppConfig and passes them to newInstance, which calls the
 * constructor. create and the public constructor only store the providers.
 */
package app.dranevik.auth.router;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRouterImpl_Factory implements Factory<ProfileRouterImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Here AppInfoSource comes before AppConfig, the reverse of the email, OTP and sign-in router
   * factories. The argument order of create, this constructor and newInstance must keep matching
   * the ProfileRouterImpl constructor.
   */
  public ProfileRouterImpl_Factory(Provider<Router> routerProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<AppConfig> appConfigProvider) {
    this.routerProvider = routerProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ProfileRouterImpl get() {
    // Every call queries all three providers and returns a new instance, with no caching.
    return newInstance(routerProvider.get(), appInfoSourceProvider.get(), appConfigProvider.get());
  }

  public static ProfileRouterImpl_Factory create(Provider<Router> routerProvider,
      Provider<AppInfoSource> appInfoSourceProvider, Provider<AppConfig> appConfigProvider) {
    return new ProfileRouterImpl_Factory(routerProvider, appInfoSourceProvider, appConfigProvider);
  }

  public static ProfileRouterImpl newInstance(Router router, AppInfoSource appInfoSource,
      AppConfig appConfig) {
    return new ProfileRouterImpl(router, appInfoSource, appConfig);
  }
}
