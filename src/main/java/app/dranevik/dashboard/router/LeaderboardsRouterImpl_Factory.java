/*
 * Produces LeaderboardsRouterImpl for the Dagger graph; its only input is a Router provider.
 */
package app.dranevik.dashboard.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderboardsRouterImpl_Factory implements Factory<LeaderboardsRouterImpl> {
  private final Provider<Router> routerProvider;

  public LeaderboardsRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public LeaderboardsRouterImpl get() {
    // The provider is read here, not in the constructor, so creating the factory does not yet
    // require a Router; each call yields a new router object.
    return newInstance(routerProvider.get());
  }

  public static LeaderboardsRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new LeaderboardsRouterImpl_Factory(routerProvider);
  }

  public static LeaderboardsRouterImpl newInstance(Router router) {
    return new LeaderboardsRouterImpl(router);
  }
}
