/*
 * Supplies ResetRouterImpl objects to the dependency graph. get reads a Router from the held
 * provider and hands it to newInstance, which calls the constructor.
 */
package app.dranevik.auth.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetRouterImpl_Factory implements Factory<ResetRouterImpl> {
  private final Provider<Router> routerProvider;

  public ResetRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ResetRouterImpl get() {
    // Resolves the Router on every call and builds a new instance each time.
    return newInstance(routerProvider.get());
  }

  public static ResetRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new ResetRouterImpl_Factory(routerProvider);
  }

  public static ResetRouterImpl newInstance(Router router) {
    return new ResetRouterImpl(router);
  }
}
