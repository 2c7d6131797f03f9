/*
 * Builds GroupInvitesRouterImpl objects from a Router provider: create wraps the provider once,
 * and each get reads it and hands the Router to newInstance.
 */
package app.dranevik.groups.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupInvitesRouterImpl_Factory implements Factory<GroupInvitesRouterImpl> {
  private final Provider<Router> routerProvider;

  public GroupInvitesRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public GroupInvitesRouterImpl get() {
    // A new router implementation is made on every call; only the Router itself may be shared,
    // depending on its provider.
    return newInstance(routerProvider.get());
  }

  public static GroupInvitesRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new GroupInvitesRouterImpl_Factory(routerProvider);
  }

  public static GroupInvitesRouterImpl newInstance(Router router) {
    return new GroupInvitesRouterImpl(router);
  }
}
