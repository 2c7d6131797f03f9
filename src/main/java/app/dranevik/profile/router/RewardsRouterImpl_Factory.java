/*
 * Supplies RewardsRouterImpl objects through Dagger's Factory interface by keeping a Provider of
 * the Cicerone Router and passing the Router it yields into the RewardsRouterImpl constructor.
 */
package app.dranevik.profile.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsRouterImpl_Factory implements Factory<RewardsRouterImpl> {
  private final Provider<Router> routerProvider;

  public RewardsRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public RewardsRouterImpl get() {
    // Nothing is cached here, so each call resolves a Router and builds a new RewardsRouterImpl.
    return newInstance(routerProvider.get());
  }

  public static RewardsRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new RewardsRouterImpl_Factory(routerProvider);
  }

  public static RewardsRouterImpl newInstance(Router router) {
    return new RewardsRouterImpl(router);
  }
}
