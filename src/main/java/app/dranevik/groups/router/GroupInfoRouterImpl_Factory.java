/*
 * Builds GroupInfoRouterImpl objects from a Router provider: create wraps the provider once, and
 * each get reads it and hands the Router to newInstance.
 */
package app.dranevik.groups.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupInfoRouterImpl_Factory implements Factory<GroupInfoRouterImpl> {
  private final Provider<Router> routerProvider;

  public GroupInfoRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public GroupInfoRouterImpl get() {
    // A new router implementation is made on every call; only the Router itself may be shared,
    // depending on its provider.
    return newInstance(routerProvider.get());
  }

  public static GroupInfoRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new GroupInfoRouterImpl_Factory(routerProvider);
  }

  public static GroupInfoRouterImpl newInstance(Router router) {
    return new GroupInfoRouterImpl(router);
  }
}
