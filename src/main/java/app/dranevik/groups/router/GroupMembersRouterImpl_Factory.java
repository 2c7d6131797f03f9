/*
 * Builds GroupMembersRouterImpl objects from a Router provider: create wraps the provider once,
 * and each get reads it and hands the Router to newInstance.
 */
package app.dranevik.groups.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMembersRouterImpl_Factory implements Factory<GroupMembersRouterImpl> {
  private final Provider<Router> routerProvider;

  public GroupMembersRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public GroupMembersRouterImpl get() {
    // A new router implementation is made on every call; only the Router itself may be shared,
    // depending on its provider.
    return newInstance(routerProvider.get());
  }

  public static GroupMembersRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new GroupMembersRouterImpl_Factory(routerProvider);
  }

  public static GroupMembersRouterImpl newInstance(Router router) {
    return new GroupMembersRouterImpl(router);
  }
}
