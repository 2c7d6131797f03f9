/*
 * Builds MainGroupsPageRouterImpl objects from a Router provider: create wraps the provider once,
 * and each get reads it and hands the Router to newInstance.
 */
package app.dranevik.groups.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainGroupsPageRouterImpl_Factory implements Factory<MainGroupsPageRouterImpl> {
  private final Provider<Router> routerProvider;

  public MainGroupsPageRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MainGroupsPageRouterImpl get() {
    // A new router implementation is made on every call; only the Router itself may be shared,
    // depending on its provider.
    return newInstance(routerProvider.get());
  }

  public static MainGroupsPageRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new MainGroupsPageRouterImpl_Factory(routerProvider);
  }

  public static MainGroupsPageRouterImpl newInstance(Router router) {
    return new MainGroupsPageRouterImpl(router);
  }
}
