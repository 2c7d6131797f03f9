/*
 * Produces PermissionsRouterImpl objects for the dependency graph. get fetches a Router from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package app.dranevik.auth.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsRouterImpl_Factory implements Factory<PermissionsRouterImpl> {
  private final Provider<Router> routerProvider;

  public PermissionsRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public PermissionsRouterImpl get() {
    // The Router is looked up on every call, and each call returns a fresh instance.
    return newInstance(routerProvider.get());
  }

  public static PermissionsRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new PermissionsRouterImpl_Factory(routerProvider);
  }

  public static PermissionsRouterImpl newInstance(Router router) {
    return new PermissionsRouterImpl(router);
  }
}
