/*
 * Dagger factory producing LeaderboardListRouterImpl from an injected Router provider.
 */
package app.dranevik.dashboard.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderboardListRouterImpl_Factory implements Factory<LeaderboardListRouterImpl> {
  private final Provider<Router> routerProvider;

  public LeaderboardListRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public LeaderboardListRouterImpl get() {
    // Each get resolves the Router through the stored provider and passes it to newInstance, so
    // the result is a new LeaderboardListRouterImpl per call, never a cached one.
    return newInstance(routerProvider.get());
  }

  public static LeaderboardListRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new LeaderboardListRouterImpl_Factory(routerProvider);
  }

  public static LeaderboardListRouterImpl newInstance(Router router) {
    return new LeaderboardListRouterImpl(router);
  }
}
