/*
 * Builds InviteMembersRouterImpl objects from a Router provider: create wraps the provider once,
 * and each get reads it and hands the Router to newInstance.
 */
package app.dranevik.groups.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteMembersRouterImpl_Factory implements Factory<InviteMembersRouterImpl> {
  private final Provider<Router> routerProvider;

  public InviteMembersRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public InviteMembersRouterImpl get() {
    // A new router implementation is made on every call; only the Router itself may be shared,
    // depending on its provider.
    return newInstance(routerProvider.get());
  }

  public static InviteMembersRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new InviteMembersRouterImpl_Factory(routerProvider);
  }

  public static InviteMembersRouterImpl newInstance(Router router) {
    return new InviteMembersRouterImpl(router);
  }
}
