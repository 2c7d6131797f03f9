/*
 * Supplies MembershipRouterImpl to Dagger, wrapping a Router provider.
 */
package app.dranevik.dashboard.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipRouterImpl_Factory implements Factory<MembershipRouterImpl> {
  private final Provider<Router> routerProvider;

  public MembershipRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MembershipRouterImpl get() {
    // A new MembershipRouterImpl is built on each call from whatever Router the provider returns
    // at that moment.
    return newInstance(routerProvider.get());
  }

  public static MembershipRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new MembershipRouterImpl_Factory(routerProvider);
  }

  public static MembershipRouterImpl newInstance(Router router) {
    return new MembershipRouterImpl(router);
  }
}
