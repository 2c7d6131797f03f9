/*
 * Dagger factory for MembershipListRouterImpl, built around a single Router provider.
 */
package app.dranevik.dashboard.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipListRouterImpl_Factory implements Factory<MembershipListRouterImpl> {
  private final Provider<Router> routerProvider;

  public MembershipListRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MembershipListRouterImpl get() {
    // Pulls a Router from the provider each time and hands it to newInstance, so repeated calls
    // return distinct MembershipListRouterImpl objects.
    return newInstance(routerProvider.get());
  }

  public static MembershipListRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new MembershipListRouterImpl_Factory(routerProvider);
  }

  public static MembershipListRouterImpl newInstance(Router router) {
    return new MembershipListRouterImpl(router);
  }
}
