/*
 * Supplies LocationRouterImpl objects to the dependency graph. get takes a Router from the held
 * provider and hands it to newInstance, which calls the constructor.
 */
package app.dranevik.auth.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRouterImpl_Factory implements Factory<LocationRouterImpl> {
  private final Provider<Router> routerProvider;

  public LocationRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public LocationRouterImpl get() {
    // Reads the provider anew on each call and returns a separate instance every time.
    return newInstance(routerProvider.get());
  }

  public static LocationRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new LocationRouterImpl_Factory(routerProvider);
  }

  public static LocationRouterImpl newInstance(Router router) {
    return new LocationRouterImpl(router);
  }
}
