/*
 * Builds MyGroupsRouterImpl objects from a Router provider: create wraps the provider once, and
 * each get reads it and hands the Router to newInstance.
 */
package app.dranevik.groups.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGroupsRouterImpl_Factory implements Factory<MyGroupsRouterImpl> {
  private final Provider<Router> routerProvider;

  public MyGroupsRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MyGroupsRouterImpl get() {
    // A new router implementation is made on every call; only the Router may be shared, depending
    // on its provider.
    return newInstance(routerProvider.get());
  }

  public static MyGroupsRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new MyGroupsRouterImpl_Factory(routerProvider);
  }

  public static MyGroupsRouterImpl newInstance(Router router) {
    return new MyGroupsRouterImpl(router);
  }
}
