/*
 * Creates ReferredByRouterImpl objects for the dependency graph. get takes a Router from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package app.dranevik.auth.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferredByRouterImpl_Factory implements Factory<ReferredByRouterImpl> {
  private final Provider<Router> routerProvider;

  public ReferredByRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ReferredByRouterImpl get() {
    // The provider is consulted on each call, and every call returns a fresh instance.
    return newInstance(routerProvider.get());
  }

  public static ReferredByRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new ReferredByRouterImpl_Factory(routerProvider);
  }

  public static ReferredByRouterImpl newInstance(Router router) {
    return new ReferredByRouterImpl(router);
  }
}
