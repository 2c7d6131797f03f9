/*
 * Supplies DeactivateRouterImpl instances to the dependency graph. Each get reads a Router from
 * the provider and passes it to newInstance, which constructs a new router object. create wraps a
 * provider in a factory, and newInstance also lets callers build one straight from a Router.
 */
package app.dranevik.dialog.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeactivateRouterImpl_Factory implements Factory<DeactivateRouterImpl> {
  private final Provider<Router> routerProvider;

  public DeactivateRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public DeactivateRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static DeactivateRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new DeactivateRouterImpl_Factory(routerProvider);
  }

  public static DeactivateRouterImpl newInstance(Router router) {
    return new DeactivateRouterImpl(router);
  }
}
