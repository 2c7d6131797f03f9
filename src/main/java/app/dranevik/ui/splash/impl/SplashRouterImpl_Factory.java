/*
 * Creates SplashRouterImpl objects for Dagger by taking a Router from the held provider and
 * passing it to the constructor.
 */
package app.dranevik.ui.splash.impl;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashRouterImpl_Factory implements Factory<SplashRouterImpl> {
  private final Provider<Router> routerProvider;

  public SplashRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public SplashRouterImpl get() {
    // A new SplashRouterImpl is built on every get; any sharing comes from the scope of the
    // binding that uses this factory.
    return newInstance(routerProvider.get());
  }

  public static SplashRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new SplashRouterImpl_Factory(routerProvider);
  }

  public static SplashRouterImpl newInstance(Router router) {
    return new SplashRouterImpl(router);
  }
}
