/*
 * Builds GroupDetailsRouterImpl objects from a Router provider: create wraps the provider once,
 * and each get reads it and hands the Router to newInstance.
 */
package app.dranevik.groups.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDetailsRouterImpl_Factory implements Factory<GroupDetailsRouterImpl> {
  private final Provider<Router> routerProvider;

  public GroupDetailsRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public GroupDetailsRouterImpl get() {
    // A new router implementation is made on every call; only the Router itself may be shared,
    // depending on its provider.
    return newInstance(routerProvider.get());
  }

  public static GroupDetailsRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new GroupDetailsRouterImpl_Factory(routerProvider);
  }

  public static GroupDetailsRouterImpl newInstance(Router router) {
    return new GroupDetailsRouterImpl(router);
  }
}
